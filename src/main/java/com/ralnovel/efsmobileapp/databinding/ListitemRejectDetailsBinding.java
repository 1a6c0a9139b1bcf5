/*
 * Wraps one reject-detail row: a ConstraintLayout root with a left and a right TextView. inflate
 * builds the row from listitem_reject_details and hands it to bind. bind finds both text views by
 * id, left first, and returns them with the root, or throws if either is absent.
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

public final class ListitemRejectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemLeftText;

  @NonNull
  public final TextView listItemRightText;

  /**
   * Private, so bind is the only way in and both text fields are never null.
   */
  private ListitemRejectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemLeftText, @NonNull TextView listItemRightText) {
    this.rootView = rootView;
    this.listItemLeftText = listItemLeftText;
    this.listItemRightText = listItemRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRejectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRejectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_reject_details, parent, false);
    // Attachment is done by hand after inflating; passing true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRejectDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_left_text;
      TextView listItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (listItemLeftText == null) {
        break missingId;
      }

      id = R.id.list_item_right_text;
      TextView listItemRightText = ViewBindings.findChildViewById(rootView, id);
      if (listItemRightText == null) {
        break missingId;
      }

      return new ListitemRejectDetailsBinding((ConstraintLayout) rootView, listItemLeftText,
          listItemRightText);
    }
    // Reached only by a break, with id holding whichever lookup failed first, so if both views are
    // absent the message names list_item_left_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
