/*
 * Binds the login screen layout to typed fields. inflate loads fragment_login and hands the root
 * to bind. bind looks up each required child by id and wraps them, with the root, in one immutable
 * holder whose public final fields give direct access to the views. The root must be a
 * NestedScrollView, and that same view also fills scrollContainer. Lookups run in a fixed order
 * and stop at the first id that finds nothing, so a holder is built only when every view is
 * present.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed out only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextInputEditText pinPasscodeEditText;

  @NonNull
  public final TextInputLayout pinPasscodeTextLayout;

  /**
   * Not looked up by id: bind fills this field by casting the root, so it and getRoot always refer
   * to the same view.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout scrollableView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind, after checking every lookup, is the only way to build a holder; each
   * argument is stored as given.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView appVersionText,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextLayout, @NonNull TextView errorMessageTextView,
      @NonNull TextView forgotPasswordButton, @NonNull Button loginButton,
      @NonNull ImageView loginLogo, @NonNull TextInputEditText pinPasscodeEditText,
      @NonNull TextInputLayout pinPasscodeTextLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull ConstraintLayout scrollableView, @NonNull TextView title) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextLayout = cardNumberTextLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginLogo = loginLogo;
    this.pinPasscodeEditText = pinPasscodeEditText;
    this.pinPasscodeTextLayout = pinPasscodeTextLayout;
    this.scrollContainer = scrollContainer;
    this.scrollableView = scrollableView;
    this.title = title;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root, which bind
    // needs; attaching in the inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed; the
    // return at the end is reached only when all checks pass.
    missingId: {
      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      // The view type comes from the assignment target, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.card_number_text_layout;
      TextInputLayout cardNumberTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextLayout == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.pin_passcode_edit_text;
      TextInputEditText pinPasscodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinPasscodeEditText == null) {
        break missingId;
      }

      id = R.id.pin_passcode_text_layout;
      TextInputLayout pinPasscodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinPasscodeTextLayout == null) {
        break missingId;
      }

      // The root itself fills scrollContainer, so id keeps the previous value here; a root that is
      // not a NestedScrollView throws ClassCastException at this cast.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.scrollable_view;
      ConstraintLayout scrollableView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve looked-up views were found; the root is cast again for the
      // rootView field.
      return new FragmentLoginBinding((NestedScrollView) rootView, appVersionText,
          autoCompleteTextView, cardNumberEditText, cardNumberTextLayout, errorMessageTextView,
          forgotPasswordButton, loginButton, loginLogo, pinPasscodeEditText, pinPasscodeTextLayout,
          scrollContainer, scrollableView, title);
    }
    // Example: if login_button and title are both absent, the checks stop at login_button, so the
    // message names only that id, through its full resource name ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
