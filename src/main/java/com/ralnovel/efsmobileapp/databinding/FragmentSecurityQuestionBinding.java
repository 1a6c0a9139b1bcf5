/*
 * Gives typed, non-null references to the views of the security-question layout, whose root is a
 * NestedScrollView. Callers either use inflate, which may add the layout to a parent and then
 * binds it, or call bind on a tree they already inflated. bind looks up seven child views by ID in
 * a fixed order and throws a NullPointerException naming the first one absent, so an instance
 * exists only when every field was found. All references are final, so a binding does not change
 * after it is built.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSecurityQuestionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type is narrowed from the View that ViewBinding
   * declares to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText answerEditText;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputLayout pinPasscodeTextLayout;

  @NonNull
  public final TextInputEditText questionSelectEditText;

  @NonNull
  public final TextInputLayout questionSelectTextLayout;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  @NonNull
  public final TextView securityQuestionSubtextTextview;

  private FragmentSecurityQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText answerEditText, @NonNull MaterialButton nextButton,
      @NonNull TextInputLayout pinPasscodeTextLayout,
      @NonNull TextInputEditText questionSelectEditText,
      @NonNull TextInputLayout questionSelectTextLayout,
      @NonNull TextView securityQuestionHeaderTextview,
      @NonNull TextView securityQuestionSubtextTextview) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.nextButton = nextButton;
    this.pinPasscodeTextLayout = pinPasscodeTextLayout;
    this.questionSelectEditText = questionSelectEditText;
    this.questionSelectTextLayout = questionSelectTextLayout;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
    this.securityQuestionSubtextTextview = securityQuestionSubtextTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: a non-null parent only supplies layout params, and
    // the addView below does any attaching. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores id before its lookup, so a break out of this labeled block leaves id at
    // the ID that was not found. If both answer_edit_text and next_button are absent, the message
    // names answer_edit_text because it is checked first.
    missingId: {
      id = R.id.answer_edit_text;
      TextInputEditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_passcode_text_layout;
      TextInputLayout pinPasscodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinPasscodeTextLayout == null) {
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

      id = R.id.security_question_header_textview;
      TextView securityQuestionHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionHeaderTextview == null) {
        break missingId;
      }

      id = R.id.security_question_subtext_textview;
      TextView securityQuestionSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionSubtextTextview == null) {
        break missingId;
      }

      // The cast requires the passed root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentSecurityQuestionBinding((NestedScrollView) rootView, answerEditText,
          nextButton, pinPasscodeTextLayout, questionSelectEditText, questionSelectTextLayout,
          securityQuestionHeaderTextview, securityQuestionSubtextTextview);
    }
    // Only reached through a break. The local may share the label's name because Java keeps labels
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
