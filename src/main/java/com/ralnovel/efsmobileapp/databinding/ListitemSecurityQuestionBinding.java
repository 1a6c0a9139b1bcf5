/*
 * Binds one security-question row: a checkmark ImageView and a TextView on a ConstraintLayout
 * root. Rows come from inflate, which inflates listitem_security_question and delegates to bind.
 * bind finds the checkmark first, then the text view, and returns a binding holding both or throws
 * naming the first one missing.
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

public final class ListitemSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkImageView;

  @NonNull
  public final TextView listItemView;

  private ListitemSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkImageView, @NonNull TextView listItemView) {
    this.rootView = rootView;
    this.checkmarkImageView = checkmarkImageView;
    this.listItemView = listItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root against it, while attachment is left to
    // the check below. true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkmark_image_view;
      ImageView checkmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.list_item_view;
      TextView listItemView = ViewBindings.findChildViewById(rootView, id);
      if (listItemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ListitemSecurityQuestionBinding((ConstraintLayout) rootView, checkmarkImageView,
          listItemView);
    }
    // Only reached through a break, with id set to the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
