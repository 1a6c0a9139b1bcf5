/*
 * Binds the listitem_bank row: account number, bank description and verified-status texts plus a
 * separator view, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * the four children in order and returns a binding only when every one is present; otherwise it
 * throws a NullPointerException naming the first id not found.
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

public final class ListitemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankDescription;

  /**
   * Typed as plain View, so any kind of view with this id satisfies bind. The TextView fields
   * instead fail with ClassCastException if their id belongs to a view that is not a TextView.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView verifiedStatus;

  private ListitemBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountNumber,
      @NonNull TextView bankDescription, @NonNull View itemSeparator,
      @NonNull TextView verifiedStatus) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankDescription = bankDescription;
    this.itemSeparator = itemSeparator;
    this.verifiedStatus = verifiedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root stays detached unless attachToParent
    // asks for addView below.
    View root = inflater.inflate(R.layout.listitem_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null at any step breaks to the throw, with id still set to the view that failed, for
    // example item_separator if only the separator is missing.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bank_description;
      TextView bankDescription = ViewBindings.findChildViewById(rootView, id);
      if (bankDescription == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.verified_status;
      TextView verifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemBankBinding((ConstraintLayout) rootView, accountNumber, bankDescription,
          itemSeparator, verifiedStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
