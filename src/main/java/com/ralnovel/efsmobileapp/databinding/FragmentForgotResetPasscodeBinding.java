/*
 * Holds typed references to the eight views of the forgot-passcode reset layout, so callers need
 * no id lookups of their own. Both inflate methods end in bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves every view before the private constructor runs and throws
 * if any is absent, so a returned binding never holds a null field.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotResetPasscodeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmForgotPasscodeEdittext;

  @NonNull
  public final TextInputLayout confirmForgotResetPasscodeEdittextLayout;

  @NonNull
  public final TextView errorMessageTextview;

  @NonNull
  public final TextInputEditText forgotResetPasscodeEdittext;

  @NonNull
  public final TextInputLayout forgotResetPasscodeEdittextLayout;

  @NonNull
  public final TextView forgotResetPasscodeSubtextTextview;

  @NonNull
  public final TextView forgotResetPasscodeTitleTextview;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Private, so bind is the only way in; it stores the arguments as given and checks nothing
   * itself, relying on bind to have found every view.
   */
  private FragmentForgotResetPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmForgotPasscodeEdittext,
      @NonNull TextInputLayout confirmForgotResetPasscodeEdittextLayout,
      @NonNull TextView errorMessageTextview, @NonNull TextInputEditText forgotResetPasscodeEdittext,
      @NonNull TextInputLayout forgotResetPasscodeEdittextLayout,
      @NonNull TextView forgotResetPasscodeSubtextTextview,
      @NonNull TextView forgotResetPasscodeTitleTextview, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.confirmForgotPasscodeEdittext = confirmForgotPasscodeEdittext;
    this.confirmForgotResetPasscodeEdittextLayout = confirmForgotResetPasscodeEdittextLayout;
    this.errorMessageTextview = errorMessageTextview;
    this.forgotResetPasscodeEdittext = forgotResetPasscodeEdittext;
    this.forgotResetPasscodeEdittextLayout = forgotResetPasscodeEdittextLayout;
    this.forgotResetPasscodeSubtextTextview = forgotResetPasscodeSubtextTextview;
    this.forgotResetPasscodeTitleTextview = forgotResetPasscodeTitleTextview;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentForgotResetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: with attach set it returns the parent rather than the
    // layout root, and bind needs the root. Passing parent still lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_forgot_reset_passcode, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotResetPasscodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, it still holds
    // the id of the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if
    // error_message_textview is missing, the two confirm views are found and id stays
    // R.id.error_message_textview; only that view is named, even if later ones are absent too.
    missingId: {
      id = R.id.confirm_forgot_passcode_edittext;
      TextInputEditText confirmForgotPasscodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (confirmForgotPasscodeEdittext == null) {
        break missingId;
      }

      id = R.id.confirm_forgot_reset_passcode_edittext_layout;
      TextInputLayout confirmForgotResetPasscodeEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmForgotResetPasscodeEdittextLayout == null) {
        break missingId;
      }

      id = R.id.error_message_textview;
      TextView errorMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextview == null) {
        break missingId;
      }

      id = R.id.forgot_reset_passcode_edittext;
      TextInputEditText forgotResetPasscodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (forgotResetPasscodeEdittext == null) {
        break missingId;
      }

      id = R.id.forgot_reset_passcode_edittext_layout;
      TextInputLayout forgotResetPasscodeEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotResetPasscodeEdittextLayout == null) {
        break missingId;
      }

      id = R.id.forgot_reset_passcode_subtext_textview;
      TextView forgotResetPasscodeSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotResetPasscodeSubtextTextview == null) {
        break missingId;
      }

      id = R.id.forgot_reset_passcode_title_textview;
      TextView forgotResetPasscodeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotResetPasscodeTitleTextview == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentForgotResetPasscodeBinding((ConstraintLayout) rootView,
          confirmForgotPasscodeEdittext, confirmForgotResetPasscodeEdittextLayout,
          errorMessageTextview, forgotResetPasscodeEdittext, forgotResetPasscodeEdittextLayout,
          forgotResetPasscodeSubtextTextview, forgotResetPasscodeTitleTextview, nextButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
