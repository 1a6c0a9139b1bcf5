/*
 * Binds the seven child views of the name edit layout, plus its ConstraintLayout root, into typed
 * public fields. Callers reach bind through inflate or call it on a tree they inflated themselves.
 * bind checks every required view in a fixed order and throws on the first one absent. The
 * resulting object only holds final references to views found under that root.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Every instance comes from bind, so all seven fields are guaranteed non-null views from the same
 * inflated tree.
 */
public final class FragmentRegistrationNameEditBinding implements ViewBinding {
  /**
   * Returned by getRoot, with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText registrationFirstNameEdittext;

  @NonNull
  public final TextInputLayout registrationFirstNameTextlayout;

  @NonNull
  public final TextInputEditText registrationLastNameEdittext;

  @NonNull
  public final TextInputLayout registrationLastNameTextlayout;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final AppCompatButton saveNameButton;

  @NonNull
  public final TextView specialCharacterInstructions;

  /**
   * Argument order has to match the constructor call in bind, since several parameters share a
   * type and would compile if swapped.
   */
  private FragmentRegistrationNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationFirstNameEdittext,
      @NonNull TextInputLayout registrationFirstNameTextlayout,
      @NonNull TextInputEditText registrationLastNameEdittext,
      @NonNull TextInputLayout registrationLastNameTextlayout,
      @NonNull MaterialButton registrationNextButton, @NonNull AppCompatButton saveNameButton,
      @NonNull TextView specialCharacterInstructions) {
    this.rootView = rootView;
    this.registrationFirstNameEdittext = registrationFirstNameEdittext;
    this.registrationFirstNameTextlayout = registrationFirstNameTextlayout;
    this.registrationLastNameEdittext = registrationLastNameEdittext;
    this.registrationLastNameTextlayout = registrationLastNameTextlayout;
    this.registrationNextButton = registrationNextButton;
    this.saveNameButton = saveNameButton;
    this.specialCharacterInstructions = specialCharacterInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attachment happens only in the addView below.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationNameEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The label gives all seven lookups one failure path. After a break, id is left holding the ID
    // that was not found.
    missingId: {
      id = R.id.registration_first_name_edittext;
      TextInputEditText registrationFirstNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstNameEdittext == null) {
        break missingId;
      }

      id = R.id.registration_first_name_textlayout;
      TextInputLayout registrationFirstNameTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstNameTextlayout == null) {
        break missingId;
      }

      id = R.id.registration_last_name_edittext;
      TextInputEditText registrationLastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationLastNameEdittext == null) {
        break missingId;
      }

      id = R.id.registration_last_name_textlayout;
      TextInputLayout registrationLastNameTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLastNameTextlayout == null) {
        break missingId;
      }

      id = R.id.registration_next_button;
      MaterialButton registrationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationNextButton == null) {
        break missingId;
      }

      id = R.id.save_name_button;
      AppCompatButton saveNameButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNameButton == null) {
        break missingId;
      }

      // Final lookup, so this view is reported only if all six views before it were found.
      id = R.id.special_character_instructions;
      TextView specialCharacterInstructions = ViewBindings.findChildViewById(rootView, id);
      if (specialCharacterInstructions == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws here.
      return new FragmentRegistrationNameEditBinding((ConstraintLayout) rootView,
          registrationFirstNameEdittext, registrationFirstNameTextlayout,
          registrationLastNameEdittext, registrationLastNameTextlayout, registrationNextButton,
          saveNameButton, specialCharacterInstructions);
    }
    // For example, if special_character_instructions is absent, id holds its ID. The message then
    // ends with the package name followed by ":id/special_character_instructions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
