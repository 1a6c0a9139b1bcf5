/*
 * Holds the views of the listitem_confirm layout: a ConstraintLayout root, two ImageViews and a
 * TextView, fixed once built. Inflation in either overload ends in bind, which finds each child by
 * id, edit_icon first, and passes them to the private constructor. A child that is absent stops
 * the lookups and ends in a NullPointerException naming its resource.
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

public final class ListitemConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView listitemIcon;

  @NonNull
  public final TextView listitemMainText;

  private ListitemConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull ImageView listitemIcon, @NonNull TextView listitemMainText) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.listitemIcon = listitemIcon;
    this.listitemMainText = listitemMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root here, not parent, because attachToRoot is false;
    // parent.addView below then attaches it, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.listitem_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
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

      return new ListitemConfirmBinding((ConstraintLayout) rootView, editIcon, listitemIcon,
          listitemMainText);
    }
    // getResourceName turns the int id into a package:type/name string, so with edit_icon present
    // but listitem_icon absent the message ends in id/listitem_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
