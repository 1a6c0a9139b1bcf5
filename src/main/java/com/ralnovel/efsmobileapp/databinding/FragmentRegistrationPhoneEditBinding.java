/*
 * Binds the phone edit layout, requiring only four views and leaving out the header and title text
 * views that the full phone binding also needs. inflate loads the layout and hands its root to
 * bind. bind finds the next button, the phone text field, its input layout and the save button by
 * ID, then builds an instance or throws, naming the first missing ID.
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

public final class FragmentRegistrationPhoneEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextInputEditText registrationPhoneEdittext;

  @NonNull
  public final TextInputLayout registrationPhoneTextinputlayout;

  @NonNull
  public final AppCompatButton savePhoneButton;

  private FragmentRegistrationPhoneEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextInputEditText registrationPhoneEdittext,
      @NonNull TextInputLayout registrationPhoneTextinputlayout,
      @NonNull AppCompatButton savePhoneButton) {
    this.rootView = rootView;
    this.registrationNextButton = registrationNextButton;
    this.registrationPhoneEdittext = registrationPhoneEdittext;
    this.registrationPhoneTextinputlayout = registrationPhoneTextinputlayout;
    this.savePhoneButton = savePhoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached, and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters because attachToRoot is false. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_registration_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPhoneEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. With registration_phone_edittext
    // and save_phone_button both absent, id ends as registration_phone_edittext and
    // save_phone_button is never searched for.
    missingId: {
      id = R.id.registration_next_button;
      MaterialButton registrationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationNextButton == null) {
        break missingId;
      }

      id = R.id.registration_phone_edittext;
      TextInputEditText registrationPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.registration_phone_textinputlayout;
      TextInputLayout registrationPhoneTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneTextinputlayout == null) {
        break missingId;
      }

      id = R.id.save_phone_button;
      AppCompatButton savePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneButton == null) {
        break missingId;
      }

      // Only these four IDs and the root's type are checked, so any ConstraintLayout-rooted view
      // containing them binds, and other children of the layout are ignored.
      return new FragmentRegistrationPhoneEditBinding((ConstraintLayout) rootView,
          registrationNextButton, registrationPhoneEdittext, registrationPhoneTextinputlayout,
          savePhoneButton);
    }
    // The message carries the resource name, e.g.
    // com.ralnovel.efsmobileapp:id/registration_phone_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
