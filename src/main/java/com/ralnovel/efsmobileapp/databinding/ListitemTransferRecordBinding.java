/*
 * Binds one transfer-record row: a separator View and TextViews for amount, date and status on a
 * ConstraintLayout root. The inflate overloads inflate listitem_transfer_record without attaching,
 * add it to the parent when asked, and then call bind. bind looks up separator, amount, date and
 * status in that order. It either returns a binding holding all four or throws a
 * NullPointerException naming the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemTransferRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferDate;

  @NonNull
  public final TextView transferStatus;

  private ListitemTransferRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSeparator, @NonNull TextView transferAmount,
      @NonNull TextView transferDate, @NonNull TextView transferStatus) {
    this.rootView = rootView;
    this.itemSeparator = itemSeparator;
    this.transferAmount = transferAmount;
    this.transferDate = transferDate;
    this.transferStatus = transferStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment stays under attachToParent; true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it at the failing view. With
    // separator and amount present but transfer_date absent, id is R.id.transfer_date and the
    // status lookup is skipped.
    missingId: {
      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_date;
      TextView transferDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDate == null) {
        break missingId;
      }

      id = R.id.transfer_status;
      TextView transferStatus = ViewBindings.findChildViewById(rootView, id);
      if (transferStatus == null) {
        break missingId;
      }

      return new ListitemTransferRecordBinding((ConstraintLayout) rootView, itemSeparator,
          transferAmount, transferDate, transferStatus);
    }
    // Produces "Missing required view with ID: " followed by a name such as
    // com.ralnovel.efsmobileapp:id/transfer_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
