/*
 * Binds the fragment_change_security_question layout, whose root must be a ConstraintLayout. bind
 * looks up five child views by id and keeps them in final fields: a question field and an answer
 * field, each an edit text inside a text layout, plus a save button. Callers then reach each view
 * without further lookups. Both inflate overloads pass the new view tree to bind. bind either
 * returns a complete binding or throws, so a partly filled instance never exists.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind creates instances, so every public field is non-null once a binding exists.
 */
public final class FragmentChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText answerSelectedEditText;

  @NonNull
  public final TextInputLayout answerSelectedLayout;

  @NonNull
  public final TextInputEditText questionSelectEditText;

  @NonNull
  public final TextInputLayout questionSelectTextLayout;

  @NonNull
  public final MaterialButton securityQuestionSaveButton;

  private FragmentChangeSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText answerSelectedEditText,
      @NonNull TextInputLayout answerSelectedLayout,
      @NonNull TextInputEditText questionSelectEditText,
      @NonNull TextInputLayout questionSelectTextLayout,
      @NonNull MaterialButton securityQuestionSaveButton) {
    this.rootView = rootView;
    this.answerSelectedEditText = answerSelectedEditText;
    this.answerSelectedLayout = answerSelectedLayout;
    this.questionSelectEditText = questionSelectEditText;
    this.questionSelectTextLayout = questionSelectTextLayout;
    this.securityQuestionSaveButton = securityQuestionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_change_security_question, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break out of this labeled block therefore leaves id
    // naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.answer_selected_edit_text;
      TextInputEditText answerSelectedEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerSelectedEditText == null) {
        break missingId;
      }

      id = R.id.answer_selected_layout;
      TextInputLayout answerSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerSelectedLayout == null) {
        break missingId;
      }

      id = R.id.question_select_edit_text;
      TextInputEditText questionSelectEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionSelectEditText == null) {
        break missingId;
      }

      id = R.id.question_select_text_layout;
      TextInputLayout questionSelectTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionSelectTextLayout == null) {
        break missingId;
      }

      id = R.id.security_question_save_button;
      MaterialButton securityQuestionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionSaveButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all five children are present.
      return new FragmentChangeSecurityQuestionBinding((ConstraintLayout) rootView,
          answerSelectedEditText, answerSelectedLayout, questionSelectEditText,
          questionSelectTextLayout, securityQuestionSaveButton);
    }
    // For example, if answer_selected_layout is absent, id still holds R.id.answer_selected_layout
    // at the break, and the message ends with "id/answer_selected_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
