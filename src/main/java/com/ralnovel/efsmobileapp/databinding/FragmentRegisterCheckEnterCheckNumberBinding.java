/*
 * Binds fragment_register_check_enter_check_number, a NestedScrollView layout with a next button,
 * a text field pair and two texts whose ids start with security_question. inflate builds the tree,
 * then bind looks up the five children in field order and either builds the binding or throws on
 * the first missing one. The ids rc_next_button and security_question_header_textview also appear
 * in other bindings in this package. Each lookup only searches under the given root, so the shared
 * id constant resolves to this layout's view.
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

/**
 * Every public field is final and non-null once constructed, so callers can use them without null
 * checks for the life of the binding.
 */
public final class FragmentRegisterCheckEnterCheckNumberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton rcNextButton;

  @NonNull
  public final TextInputEditText registerCheckNumberTextedit;

  @NonNull
  public final TextInputLayout registerCheckNumberTextlayout;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  @NonNull
  public final TextView securityQuestionSubtextTextview;

  /**
   * Private; bind is the only caller, so all arguments are already known to exist.
   */
  private FragmentRegisterCheckEnterCheckNumberBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton rcNextButton,
      @NonNull TextInputEditText registerCheckNumberTextedit,
      @NonNull TextInputLayout registerCheckNumberTextlayout,
      @NonNull TextView securityQuestionHeaderTextview,
      @NonNull TextView securityQuestionSubtextTextview) {
    this.rootView = rootView;
    this.rcNextButton = rcNextButton;
    this.registerCheckNumberTextedit = registerCheckNumberTextedit;
    this.registerCheckNumberTextlayout = registerCheckNumberTextlayout;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
    this.securityQuestionSubtextTextview = securityQuestionSubtextTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCheckEnterCheckNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCheckEnterCheckNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, inflate would return parent rather than the layout
    // root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_register_check_enter_check_number, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCheckEnterCheckNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go in field order; a tree with neither rc_next_button nor
      // register_check_number_textedit reports rc_next_button, because id is reassigned only just
      // before each check.
      id = R.id.rc_next_button;
      MaterialButton rcNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rcNextButton == null) {
        break missingId;
      }

      id = R.id.register_check_number_textedit;
      TextInputEditText registerCheckNumberTextedit = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckNumberTextedit == null) {
        break missingId;
      }

      id = R.id.register_check_number_textlayout;
      TextInputLayout registerCheckNumberTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckNumberTextlayout == null) {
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

      // The cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentRegisterCheckEnterCheckNumberBinding((NestedScrollView) rootView,
          rcNextButton, registerCheckNumberTextedit, registerCheckNumberTextlayout,
          securityQuestionHeaderTextview, securityQuestionSubtextTextview);
    }
    // Only a failed lookup gets here, so id always names a missing view, e.g.
    // "com.ralnovel.efsmobileapp:id/security_question_subtext_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
