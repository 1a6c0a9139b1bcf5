/*
 * Binds the eight child views of the name registration layout, plus its ConstraintLayout root,
 * into typed public fields. The flow is inflate, then bind, or bind alone for a tree the caller
 * supplies. bind looks up each view in a fixed sequence and builds the instance only when all
 * eight are present. On the first absent view it throws with that view's resource name. The
 * binding holds no other state.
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
 * The constructor is private, so bind is the only path that yields an instance, and each field is
 * a view found under the same root.
 */
public final class FragmentRegistrationNameBinding implements ViewBinding {
  /**
   * getRoot returns this reference itself, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText registrationFirstNameEdittext;

  @NonNull
  public final TextInputLayout registrationFirstNameTextlayout;

  @NonNull
  public final TextView registrationHeaderTextview;

  @NonNull
  public final TextInputEditText registrationLastNameEdittext;

  @NonNull
  public final TextInputLayout registrationLastNameTextlayout;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextView registrationTitleTextview;

  @NonNull
  public final AppCompatButton saveNameButton;

  /**
   * Parameter order must match the call at the end of bind. Both EditTexts and both
   * TextInputLayouts share a type, so a swap there would still compile.
   */
  private FragmentRegistrationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationFirstNameEdittext,
      @NonNull TextInputLayout registrationFirstNameTextlayout,
      @NonNull TextView registrationHeaderTextview,
      @NonNull TextInputEditText registrationLastNameEdittext,
      @NonNull TextInputLayout registrationLastNameTextlayout,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextView registrationTitleTextview, @NonNull AppCompatButton saveNameButton) {
    this.rootView = rootView;
    this.registrationFirstNameEdittext = registrationFirstNameEdittext;
    this.registrationFirstNameTextlayout = registrationFirstNameTextlayout;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationLastNameEdittext = registrationLastNameEdittext;
    this.registrationLastNameTextlayout = registrationLastNameTextlayout;
    this.registrationNextButton = registrationNextButton;
    this.registrationTitleTextview = registrationTitleTextview;
    this.saveNameButton = saveNameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; the parent, if given, only
    // provides layout parameters. The view is then added once by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_registration_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Eight lookups share one exit: any null breaks here with id set to the ID just searched, and
    // only the full match returns from inside.
    missingId: {
      // Order decides which view gets reported. If both name fields were missing, the first-name
      // EditText would be named.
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

      id = R.id.registration_header_textview;
      TextView registrationHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeaderTextview == null) {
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

      id = R.id.registration_title_textview;
      TextView registrationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextview == null) {
        break missingId;
      }

      id = R.id.save_name_button;
      AppCompatButton saveNameButton = ViewBindings.findChildViewById(rootView, id);
      if (saveNameButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even though all child views
      // resolved.
      return new FragmentRegistrationNameBinding((ConstraintLayout) rootView,
          registrationFirstNameEdittext, registrationFirstNameTextlayout,
          registrationHeaderTextview, registrationLastNameEdittext,
          registrationLastNameTextlayout, registrationNextButton, registrationTitleTextview,
          saveNameButton);
    }
    // For example, if only registration_last_name_textlayout is absent, the first four lookups
    // succeed, the fifth breaks, and the message names that ID with its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
