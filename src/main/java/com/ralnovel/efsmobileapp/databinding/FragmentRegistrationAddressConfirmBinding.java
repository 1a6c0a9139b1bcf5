/*
 * Binds fragment_registration_address_confirm, a ConstraintLayout holding nine child views. They
 * are two TextInputEditText fields, two TextInputLayouts, three TextViews, a MaterialButton and an
 * AppCompatButton. Callers either inflate through an inflate overload or call bind on an existing
 * tree, and both routes end in bind. bind finds each child in field order and calls the private
 * constructor only when all nine are present. A missing child makes bind throw
 * NullPointerException naming it, so a layout edit that drops or renames an id shows up at the
 * first bind call rather than later as a null field.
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
 * Pure holder of view references; all fields are final and assigned once, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
public final class FragmentRegistrationAddressConfirmBinding implements ViewBinding {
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
  public final TextView registrationHeaderTextview;

  @NonNull
  public final TextView registrationSubtextTextview;

  @NonNull
  public final TextView registrationTitleTextview;

  @NonNull
  public final AppCompatButton saveAddressConfirmButton;

  /**
   * Only bind calls this, so each argument has already been checked for null; the parameter order
   * matches the order bind looks the views up.
   */
  private FragmentRegistrationAddressConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText registrationAddress2Edittext,
      @NonNull TextInputLayout registrationAddress2Textlayout,
      @NonNull TextInputEditText registrationConfirmAddressEdittext,
      @NonNull MaterialButton registrationFinishButton,
      @NonNull TextInputLayout registrationFirstNameTextlayout,
      @NonNull TextView registrationHeaderTextview,
      @NonNull TextView registrationSubtextTextview, @NonNull TextView registrationTitleTextview,
      @NonNull AppCompatButton saveAddressConfirmButton) {
    this.rootView = rootView;
    this.registrationAddress2Edittext = registrationAddress2Edittext;
    this.registrationAddress2Textlayout = registrationAddress2Textlayout;
    this.registrationConfirmAddressEdittext = registrationConfirmAddressEdittext;
    this.registrationFinishButton = registrationFinishButton;
    this.registrationFirstNameTextlayout = registrationFirstNameTextlayout;
    this.registrationHeaderTextview = registrationHeaderTextview;
    this.registrationSubtextTextview = registrationSubtextTextview;
    this.registrationTitleTextview = registrationTitleTextview;
    this.saveAddressConfirmButton = saveAddressConfirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true LayoutInflater returns parent, and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.fragment_registration_address_confirm, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAddressConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so on a miss id still names the failed view; with both
      // registration_address_2_edittext and save_address_confirm_button absent, only
      // registration_address_2_edittext is reported because it comes first.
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
      TextInputEditText registrationConfirmAddressEdittext =
          ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.registration_header_textview;
      TextView registrationHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationHeaderTextview == null) {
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

      // The view is taken by type as well as id; one of another class under this id causes
      // ClassCastException on assignment instead of the missing-view error.
      id = R.id.save_address_confirm_button;
      AppCompatButton saveAddressConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressConfirmButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is of another type.
      return new FragmentRegistrationAddressConfirmBinding((ConstraintLayout) rootView,
          registrationAddress2Edittext, registrationAddress2Textlayout,
          registrationConfirmAddressEdittext, registrationFinishButton,
          registrationFirstNameTextlayout, registrationHeaderTextview, registrationSubtextTextview,
          registrationTitleTextview, saveAddressConfirmButton);
    }
    // Reached only by break, e.g. "com.ralnovel.efsmobileapp:id/registration_title_textview" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
