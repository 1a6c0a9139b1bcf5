/*
 * Binds the phone registration layout to typed view fields. The inflate overloads load the layout
 * and pass its root to bind. bind looks up six required children by ID and either wraps them with
 * the root in a new instance or throws, naming the first one missing. All fields are final and set
 * once in the private constructor, which only bind calls, so callers read the views through the
 * public fields and getRoot.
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

public final class FragmentRegistrationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationHeaderTextview;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextInputEditText registrationPhoneEdittext;

  @NonNull
  public final TextInputLayout registrationPhoneTextinputlayout;

  @NonNull
  public final TextView registrationTitleTextview;

  @NonNull
  public final AppCompatButton savePhoneButton;

  /**
   * Does no null checks of its own, because bind calls it only after all six lookups returned
   * non-null views.
   */
  private FragmentRegistrationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationHeaderTextview, @NonNull MaterialButton registrationNextButton,
      @NonNull TextInputEditText registrationPhoneEdittext,
      @NonNull TextInputLayout registrationPhoneTextinputlayout,
      @NonNull TextView registrationTitleTextview, @NonNull AppCompatButton savePhoneButton) {
    this.rootView = rootView;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationNextButton = registrationNextButton;
    this.registrationPhoneEdittext = registrationPhoneEdittext;
    this.registrationPhoneTextinputlayout = registrationPhoneTextinputlayout;
    this.registrationTitleTextview = registrationTitleTextview;
    this.savePhoneButton = savePhoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no parent to be resolved
    // against, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_registration_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried and skips every later
    // lookup, so only the first missing view is reported. If both registration_next_button and
    // save_phone_button are absent, the message names registration_next_button.
    missingId: {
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

      id = R.id.registration_title_textview;
      TextView registrationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextview == null) {
        break missingId;
      }

      id = R.id.save_phone_button;
      AppCompatButton savePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhoneButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when all six children were found.
      return new FragmentRegistrationPhoneBinding((ConstraintLayout) rootView,
          registrationHeaderTextview, registrationNextButton, registrationPhoneEdittext,
          registrationPhoneTextinputlayout, registrationTitleTextview, savePhoneButton);
    }
    // Gives the full resource name rather than the raw int, e.g.
    // com.ralnovel.efsmobileapp:id/save_phone_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
