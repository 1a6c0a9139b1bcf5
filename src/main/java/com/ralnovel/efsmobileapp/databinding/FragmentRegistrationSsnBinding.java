/*
 * Binds the registration_ssn layout to seven typed views, including a separate error message text
 * view alongside the text field and its input layout. inflate loads the layout and passes the root
 * to bind. bind checks each required child in turn and returns a new instance holding them with
 * the ConstraintLayout root, or throws a NullPointerException naming the first ID it could not
 * find.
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

public final class FragmentRegistrationSsnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView registrationHeaderTextview;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextInputEditText registrationSsnEdittext;

  @NonNull
  public final TextInputLayout registrationSsnTextinputlayout;

  @NonNull
  public final TextView registrationSubtextTextview;

  @NonNull
  public final TextView registrationTitleTextview;

  /**
   * Receives views that bind has already verified; the fields it sets are final, so a binding
   * never points at a different view later.
   */
  private FragmentRegistrationSsnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull TextView registrationHeaderTextview,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextInputEditText registrationSsnEdittext,
      @NonNull TextInputLayout registrationSsnTextinputlayout,
      @NonNull TextView registrationSubtextTextview, @NonNull TextView registrationTitleTextview) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationNextButton = registrationNextButton;
    this.registrationSsnEdittext = registrationSsnEdittext;
    this.registrationSsnTextinputlayout = registrationSsnTextinputlayout;
    this.registrationSubtextTextview = registrationSubtextTextview;
    this.registrationTitleTextview = registrationTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSsnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout parameters apply without
    // adding the view. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSsnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order, and the block ends at the first null. For instance, if
    // only registration_subtext_textview is missing, five views are found first, id is left at
    // registration_subtext_textview, and registration_title_textview is never looked up.
    missingId: {
      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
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

      id = R.id.registration_ssn_edittext;
      TextInputEditText registrationSsnEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationSsnEdittext == null) {
        break missingId;
      }

      id = R.id.registration_ssn_textinputlayout;
      TextInputLayout registrationSsnTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationSsnTextinputlayout == null) {
        break missingId;
      }

      id = R.id.registration_subtext_textview;
      TextView registrationSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationSubtextTextview == null) {
        break missingId;
      }

      id = R.id.registration_title_textview;
      TextView registrationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws a ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentRegistrationSsnBinding((ConstraintLayout) rootView, errorMessageTextView,
          registrationHeaderTextview, registrationNextButton, registrationSsnEdittext,
          registrationSsnTextinputlayout, registrationSubtextTextview, registrationTitleTextview);
    }
    // Gives the ID's resource name, e.g. com.ralnovel.efsmobileapp:id/registration_ssn_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
