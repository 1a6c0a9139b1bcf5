/*
 * Binds a row holding one TextView, view_all_transaction_button, on a ConstraintLayout root.
 * inflate inflates listitem_view_all, optionally attaches it, and calls bind. bind returns the
 * binding, or throws a NullPointerException naming that id when the view is not found below the
 * root.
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

public final class ListitemViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewAllTransactionButton;

  private ListitemViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewAllTransactionButton) {
    this.rootView = rootView;
    this.viewAllTransactionButton = viewAllTransactionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_all_transaction_button;
      TextView viewAllTransactionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTransactionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type.
      return new ListitemViewAllBinding((ConstraintLayout) rootView, viewAllTransactionButton);
    }
    // With a single lookup, the message always names view_all_transaction_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
