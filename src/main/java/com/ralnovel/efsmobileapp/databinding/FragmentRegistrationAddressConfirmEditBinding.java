/*
 * Binds the six child views of the address-confirm edit layout, plus its ConstraintLayout root,
 * into typed public fields. inflate builds the view tree from the layout and passes it to bind;
 * bind can also be called directly on a tree that is already inflated. bind looks up every view in
 * a fixed order and either returns a filled instance or throws. The object holds nothing beyond
 * these final references.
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
 * Only bind creates instances, because the constructor is private, so every field points to a view
 * found under the same root.
 */
public final class FragmentRegistrationAddressConfirmEditBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText registrationAddress2Edittext;

  @NonNull
  public final TextInputLayout registrationAddress2Textlayout;

  @NonNull
  public final TextInputEditText registrationConfirmAddressEdittext;

  @NonNull
  public final MaterialButton registrationFinishButton;

  @NonNull
  public final TextInputLayout registrationFirstNameTextlayout;

  @NonNull
  public final AppCompatButton saveAddressConfirmButton;

  /**
   * Only stores what bind found and checks nothing itself; the non-null contract of each field
   * depends on bind.
   */
  private FragmentRegistrationAddressConfirmEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationAddress2Edittext,
      @NonNull TextInputLayout registrationAddress2Textlayout,
      @NonNull TextInputEditText registrationConfirmAddressEdittext,
      @NonNull MaterialButton registrationFinishButton,
      @NonNull TextInputLayout registrationFirstNameTextlayout,
      @NonNull AppCompatButton saveAddressConfirmButton) {
    this.rootView = rootView;
    this.registrationAddress2Edittext = registrationAddress2Edittext;
    this.registrationAddress2Textlayout = registrationAddress2Textlayout;
    this.registrationConfirmAddressEdittext = registrationConfirmAddressEdittext;
    this.registrationFinishButton = registrationFinishButton;
    this.registrationFirstNameTextlayout = registrationFirstNameTextlayout;
    this.saveAddressConfirmButton = saveAddressConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters while the view stays detached.
    // It is then attached by hand at most once. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_registration_address_confirm_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing ID. When every
    // view is found, the method returns inside the block, so leaving the block always ends in the
    // exception below.
    missingId: {
      id = R.id.registration_address_2_edittext;
      TextInputEditText registrationAddress2Edittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddress2Edittext == null) {
        break missingId;
      }

      id = R.id.registration_address_2_textlayout;
      TextInputLayout registrationAddress2Textlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddress2Textlayout == null) {
        break missingId;
      }

      id = R.id.registration_confirm_address_edittext;
      TextInputEditText registrationConfirmAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationConfirmAddressEdittext == null) {
        break missingId;
      }

      id = R.id.registration_finish_button;
      MaterialButton registrationFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationFinishButton == null) {
        break missingId;
      }

      id = R.id.registration_first_name_textlayout;
      TextInputLayout registrationFirstNameTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstNameTextlayout == null) {
        break missingId;
      }

      id = R.id.save_address_confirm_button;
      AppCompatButton saveAddressConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressConfirmButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast even when
      // every child was found.
      return new FragmentRegistrationAddressConfirmEditBinding((ConstraintLayout) rootView,
          registrationAddress2Edittext, registrationAddress2Textlayout,
          registrationConfirmAddressEdittext, registrationFinishButton,
          registrationFirstNameTextlayout, saveAddressConfirmButton);
    }
    // For example, if only registration_finish_button is absent, id holds that ID here, and the
    // message ends with the package name followed by ":id/registration_finish_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
