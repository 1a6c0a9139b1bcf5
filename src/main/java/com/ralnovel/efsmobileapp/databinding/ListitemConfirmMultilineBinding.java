/*
 * Holds the views of the listitem_confirm_multiline layout: a ConstraintLayout root, two
 * ImageViews, a SwitchCompat and two TextViews, set once in the private constructor. Each inflate
 * overload inflates the layout and passes its root to bind, so construction always goes through
 * bind's five lookups. The lookups run in a fixed order, edit_icon to listitem_sub_text, and the
 * first that finds nothing sends control past the return to a NullPointerException naming that id.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemConfirmMultilineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final SwitchCompat editSwitch;

  @NonNull
  public final ImageView listitemIcon;

  @NonNull
  public final TextView listitemMainText;

  @NonNull
  public final TextView listitemSubText;

  private ListitemConfirmMultilineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editIcon, @NonNull SwitchCompat editSwitch,
      @NonNull ImageView listitemIcon, @NonNull TextView listitemMainText,
      @NonNull TextView listitemSubText) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.editSwitch = editSwitch;
    this.listitemIcon = listitemIcon;
    this.listitemMainText = listitemMainText;
    this.listitemSubText = listitemSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemConfirmMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemConfirmMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate yields the item root that bind needs; parent, when
    // non-null, only shapes its layout params until the explicit addView.
    View root = inflater.inflate(R.layout.listitem_confirm_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemConfirmMultilineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_switch;
      // findChildViewById is generic and takes its type from this assignment, so a view of another
      // class under edit_switch fails with ClassCastException rather than returning null.
      SwitchCompat editSwitch = ViewBindings.findChildViewById(rootView, id);
      if (editSwitch == null) {
        break missingId;
      }

      id = R.id.listitem_icon;
      ImageView listitemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listitemIcon == null) {
        break missingId;
      }

      id = R.id.listitem_main_text;
      TextView listitemMainText = ViewBindings.findChildViewById(rootView, id);
      if (listitemMainText == null) {
        break missingId;
      }

      id = R.id.listitem_sub_text;
      TextView listitemSubText = ViewBindings.findChildViewById(rootView, id);
      if (listitemSubText == null) {
        break missingId;
      }

      // The two TextViews share a type, so swapping listitemMainText and listitemSubText here
      // would still compile; the order must match the constructor's parameters.
      return new ListitemConfirmMultilineBinding((ConstraintLayout) rootView, editIcon, editSwitch,
          listitemIcon, listitemMainText, listitemSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
