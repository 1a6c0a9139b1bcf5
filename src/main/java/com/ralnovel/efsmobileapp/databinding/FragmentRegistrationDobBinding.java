/*
 * Binds the six child views of the date-of-birth registration layout, plus its ConstraintLayout
 * root, into typed fields. A caller either inflates through inflate, which ends in bind, or binds
 * a tree it inflated itself. bind resolves each view in a set order and fails on the first one it
 * cannot find. After construction nothing changes, since every field is final.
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

/**
 * Each instance wraps exactly one inflated tree, and every field is filled before the instance can
 * be seen.
 */
public final class FragmentRegistrationDobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextInputEditText registrationDobEdittext;

  @NonNull
  public final TextInputLayout registrationDobTextinputlayout;

  @NonNull
  public final TextView registrationHeaderTextview;

  @NonNull
  public final MaterialButton registrationNextButton;

  @NonNull
  public final TextView registrationTitleTextview;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private FragmentRegistrationDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull TextInputEditText registrationDobEdittext,
      @NonNull TextInputLayout registrationDobTextinputlayout,
      @NonNull TextView registrationHeaderTextview,
      @NonNull MaterialButton registrationNextButton,
      @NonNull TextView registrationTitleTextview) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.registrationDobEdittext = registrationDobEdittext;
    this.registrationDobTextinputlayout = registrationDobTextinputlayout;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationNextButton = registrationNextButton;
    this.registrationTitleTextview = registrationTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationDobBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The label allows a single exit for every lookup failure without nesting. The id variable
    // carries the failing ID out of the block.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.registration_dob_edittext;
      TextInputEditText registrationDobEdittext = ViewBindings.findChildViewById(rootView, id);
      if (registrationDobEdittext == null) {
        break missingId;
      }

      id = R.id.registration_dob_textinputlayout;
      TextInputLayout registrationDobTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationDobTextinputlayout == null) {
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

      id = R.id.registration_title_textview;
      TextView registrationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleTextview == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type is reported as a ClassCastException, not
      // as a missing view.
      return new FragmentRegistrationDobBinding((ConstraintLayout) rootView, errorMessageTextView,
          registrationDobEdittext, registrationDobTextinputlayout, registrationHeaderTextview,
          registrationNextButton, registrationTitleTextview);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, a
    // missing registration_title_textview shows up as that name with its package and type, not as
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
