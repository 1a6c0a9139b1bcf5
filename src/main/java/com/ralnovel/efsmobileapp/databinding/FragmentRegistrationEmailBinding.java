/*
 * Binds the six child views of the email registration layout, plus its ConstraintLayout root, into
 * typed public fields. Control runs from inflate into bind, or straight into bind for a tree the
 * caller already has. bind resolves each ID under the root in turn and builds the instance only
 * when every view is present. A missing view raises an exception naming its ID.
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
 * Fields are assigned once in the private constructor, so a binding always reflects the tree it
 * was created from.
 */
public final class FragmentRegistrationEmailBinding implements ViewBinding {
  /**
   * The root view held by this binding; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText registrationEmailEdittext;

  @NonNull
  public final TextView registrationHeaderTextview;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextInputLayout registrationPhoneTextlayout;

  @NonNull
  public final TextView registrationTitleTextview;

  @NonNull
  public final AppCompatButton saveEmailButton;

  /**
   * Parameter order matches the call at the end of bind; reordering one without the other would
   * swap views of the same type.
   */
  private FragmentRegistrationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationEmailEdittext,
      @NonNull TextView registrationHeaderTextview,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextInputLayout registrationPhoneTextlayout,
      @NonNull TextView registrationTitleTextview, @NonNull AppCompatButton saveEmailButton) {
    this.rootView = rootView;
    this.registrationEmailEdittext = registrationEmailEdittext;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationNextButton = registrationNextButton;
    this.registrationPhoneTextlayout = registrationPhoneTextlayout;
    this.registrationTitleTextview = registrationTitleTextview;
    this.saveEmailButton = saveEmailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only shapes layout parameters
    // here. The following addView does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each step stores the ID before searching, then breaks out on null. After a break, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.registration_email_edittext;
      TextInputEditText registrationEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailEdittext == null) {
        break missingId;
      }

      id = R.id.registration_header_textview;
      TextView registrationHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeaderTextview == null) {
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

      id = R.id.registration_title_textview;
      TextView registrationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextview == null) {
        break missingId;
      }

      id = R.id.save_email_button;
      AppCompatButton saveEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root is of another type, even after all
      // six views were found.
      return new FragmentRegistrationEmailBinding((ConstraintLayout) rootView,
          registrationEmailEdittext, registrationHeaderTextview, registrationNextButton,
          registrationPhoneTextlayout, registrationTitleTextview, saveEmailButton);
    }
    // For example, with registration_phone_textlayout absent, id holds that ID. The message
    // becomes "Missing required view with ID: " followed by the package and
    // ":id/registration_phone_textlayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
