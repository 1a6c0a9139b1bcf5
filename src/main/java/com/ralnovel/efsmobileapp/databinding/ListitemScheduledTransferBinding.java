/*
 * Binds one scheduled-transfer row: a plain divider View and three TextViews for main, right and
 * sub text on a ConstraintLayout root. The inflate overloads inflate listitem_scheduled_transfer
 * without attaching, optionally add the root to the parent, and then call bind. bind resolves the
 * four children in a fixed order and stops at the first one it cannot find, so a binding exists
 * only with all four views set.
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

public final class ListitemScheduledTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no text or image calls are available on it without a cast.
   */
  @NonNull
  public final View listitemDivider;

  @NonNull
  public final TextView listitemMainText;

  @NonNull
  public final TextView listitemRightText;

  @NonNull
  public final TextView listitemSubtext;

  private ListitemScheduledTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View listitemDivider, @NonNull TextView listitemMainText,
      @NonNull TextView listitemRightText, @NonNull TextView listitemSubtext) {
    this.rootView = rootView;
    this.listitemDivider = listitemDivider;
    this.listitemMainText = listitemMainText;
    this.listitemRightText = listitemRightText;
    this.listitemSubtext = listitemSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemScheduledTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemScheduledTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_scheduled_transfer, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemScheduledTransferBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run divider, main, right, sub. If the divider and main text exist but the right
    // text does not, id stays R.id.listitem_right_text and the exception names it.
    missingId: {
      id = R.id.listitem_divider;
      View listitemDivider = ViewBindings.findChildViewById(rootView, id);
      if (listitemDivider == null) {
        break missingId;
      }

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

      return new ListitemScheduledTransferBinding((ConstraintLayout) rootView, listitemDivider,
          listitemMainText, listitemRightText, listitemSubtext);
    }
    // Produces a message like "Missing required view with ID:
    // com.ralnovel.efsmobileapp:id/listitem_subtext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
