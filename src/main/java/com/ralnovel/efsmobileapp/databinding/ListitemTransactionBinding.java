/*
 * Binds one transaction row: main, right and sub TextViews plus a reject-icon ImageView on a
 * ConstraintLayout root. The inflate overloads inflate listitem_transaction, attach it only when
 * asked, and pass the root to bind. bind resolves the three text views and then the icon, in that
 * order, and builds the binding only if all four are found, so every field of an instance is
 * non-null.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listitemMainText;

  @NonNull
  public final TextView listitemRightText;

  @NonNull
  public final TextView listitemSubtext;

  @NonNull
  public final ImageView rejectIcon;

  /**
   * Private; the only caller is bind, after all four null checks pass.
   */
  private ListitemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listitemMainText, @NonNull TextView listitemRightText,
      @NonNull TextView listitemSubtext, @NonNull ImageView rejectIcon) {
    this.rootView = rootView;
    this.listitemMainText = listitemMainText;
    this.listitemRightText = listitemRightText;
    this.listitemSubtext = listitemSubtext;
    this.rejectIcon = rejectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; true with a null parent throws a
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.listitem_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view. If the three text views exist but reject_icon
    // does not, binding the row still fails even though its text could be shown.
    missingId: {
      id = R.id.listitem_main_text;
      TextView listitemMainText = ViewBindings.findChildViewById(rootView, id);
      if (listitemMainText == null) {
        break missingId;
      }

      id = R.id.listitem_right_text;
      TextView listitemRightText = ViewBindings.findChildViewById(rootView, id);
      if (listitemRightText == null) {
        break missingId;
      }

      id = R.id.listitem_subtext;
      TextView listitemSubtext = ViewBindings.findChildViewById(rootView, id);
      if (listitemSubtext == null) {
        break missingId;
      }

      id = R.id.reject_icon;
      ImageView rejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemTransactionBinding((ConstraintLayout) rootView, listitemMainText,
          listitemRightText, listitemSubtext, rejectIcon);
    }
    // The message carries the full resource name, e.g. com.ralnovel.efsmobileapp:id/reject_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
