/*
 * Binds the transaction list-item layout, whose root is a ConstraintLayout, to four typed child
 * views: a divider and three text views. Inflating goes through bind, which finds each child by id
 * and builds the binding only if all four exist; otherwise it throws, naming the first missing id.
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

public final class ListitemHomeTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the view bind received, not a looked-up
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView listitemTransactionAmount;

  @NonNull
  public final TextView listitemTransactionDate;

  @NonNull
  public final TextView listitemTransactionDescription;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ListitemHomeTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView listitemTransactionAmount,
      @NonNull TextView listitemTransactionDate, @NonNull TextView listitemTransactionDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.listitemTransactionAmount = listitemTransactionAmount;
    this.listitemTransactionDate = listitemTransactionDate;
    this.listitemTransactionDescription = listitemTransactionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but never lets the inflater attach; when
   * attachToParent is true, addView adds the root, which needs a non-null parent.
   */
  @NonNull
  public static ListitemHomeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_home_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing, divider is reported before
      // any of the text views.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listitem_transaction_amount;
      TextView listitemTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (listitemTransactionAmount == null) {
        break missingId;
      }

      id = R.id.listitem_transaction_date;
      TextView listitemTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (listitemTransactionDate == null) {
        break missingId;
      }

      id = R.id.listitem_transaction_description;
      TextView listitemTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (listitemTransactionDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ListitemHomeTransactionBinding((ConstraintLayout) rootView, divider,
          listitemTransactionAmount, listitemTransactionDate, listitemTransactionDescription);
    }
    // The numeric id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
