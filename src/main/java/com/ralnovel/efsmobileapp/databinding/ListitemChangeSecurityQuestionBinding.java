/*
 * Binds one row of a security-question list: a description text, a divider view and a number text
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order, stops at the first one that is missing, and throws a
 * NullPointerException naming it; otherwise it returns a binding holding all three.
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

public final class ListitemChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listitemSecurityQuestionDescription;

  /**
   * Typed as plain View, so any kind of view carrying this id passes the lookup.
   */
  @NonNull
  public final View listitemSecurityQuestionDivider;

  @NonNull
  public final TextView listitemSecurityQuestionNumber;

  private ListitemChangeSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listitemSecurityQuestionDescription,
      @NonNull View listitemSecurityQuestionDivider, @NonNull TextView listitemSecurityQuestionNumber) {
    this.rootView = rootView;
    this.listitemSecurityQuestionDescription = listitemSecurityQuestionDescription;
    this.listitemSecurityQuestionDivider = listitemSecurityQuestionDivider;
    this.listitemSecurityQuestionNumber = listitemSecurityQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without adding it. The
    // branch below adds it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_change_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run description, divider, number. If the description is missing, the divider and
    // number are never searched, and the message names the description.
    missingId: {
      id = R.id.listitem_security_question_description;
      TextView listitemSecurityQuestionDescription = ViewBindings.findChildViewById(rootView, id);
      if (listitemSecurityQuestionDescription == null) {
        break missingId;
      }

      id = R.id.listitem_security_question_divider;
      View listitemSecurityQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (listitemSecurityQuestionDivider == null) {
        break missingId;
      }

      id = R.id.listitem_security_question_number;
      TextView listitemSecurityQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (listitemSecurityQuestionNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemChangeSecurityQuestionBinding((ConstraintLayout) rootView,
          listitemSecurityQuestionDescription, listitemSecurityQuestionDivider,
          listitemSecurityQuestionNumber);
    }
    // The message includes the resource name, for example
    // "com.ralnovel.efsmobileapp:id/listitem_security_question_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
