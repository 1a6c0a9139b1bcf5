/*
 * Binds the four child views of the email edit layout, plus its ConstraintLayout root, into typed
 * public fields. inflate creates the tree and hands it to bind, or bind takes a tree the caller
 * already has. bind either finds all four views and returns the binding, or throws for the first
 * one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind creates instances through the private constructor, so a binding never has a null
 * field.
 */
public final class FragmentRegistrationEmailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText registrationEmailEdittext;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextInputLayout registrationPhoneTextlayout;

  @NonNull
  public final AppCompatButton saveEmailButton;

  /**
   * Fields are final and set only here, so a binding cannot be pointed at other views later.
   */
  private FragmentRegistrationEmailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationEmailEdittext,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextInputLayout registrationPhoneTextlayout,
      @NonNull AppCompatButton saveEmailButton) {
    this.rootView = rootView;
    this.registrationEmailEdittext = registrationEmailEdittext;
    this.registrationNextButton = registrationNextButton;
    this.registrationPhoneTextlayout = registrationPhoneTextlayout;
    this.saveEmailButton = saveEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps attachment to one explicit step. A
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_registration_email_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEmailEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only after a break, so reaching the lines after it means
    // some lookup returned null.
    missingId: {
      id = R.id.registration_email_edittext;
      TextInputEditText registrationEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailEdittext == null) {
        break missingId;
      }

      id = R.id.registration_next_button;
      MaterialButton registrationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationNextButton == null) {
        break missingId;
      }

      id = R.id.registration_phone_textlayout;
      TextInputLayout registrationPhoneTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneTextlayout == null) {
        break missingId;
      }

      // Last lookup; if earlier views were also missing, the first of them would already have been
      // reported.
      id = R.id.save_email_button;
      AppCompatButton saveEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailButton == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new FragmentRegistrationEmailEditBinding((ConstraintLayout) rootView,
          registrationEmailEdittext, registrationNextButton, registrationPhoneTextlayout,
          saveEmailButton);
    }
    // For example, a missing save_email_button gives its package-qualified resource name, such as
    // the package plus ":id/save_email_button", not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
