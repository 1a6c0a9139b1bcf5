/*
 * Binds the fragment_create_pin layout, a ConstraintLayout holding nine views. These are the pin
 * and confirm-pin edit texts with their text layouts, two text views for heading and subtext, an
 * error message view, a next button and a toolbar. Both inflate overloads feed their inflated root
 * into bind. bind looks up each id and returns a fully populated binding, or throws before any
 * instance is created.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Construction happens only inside bind, after every lookup has returned a non-null view, so no
 * public field here is ever null.
 */
public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPinEditText;

  @NonNull
  public final TextInputLayout confirmPinTextLayout;

  @NonNull
  public final TextView createPinSubtextTextview;

  @NonNull
  public final TextView createPinTextview;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText pinEditText;

  @NonNull
  public final TextInputLayout pinTextLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument types repeat: two edit texts, two layouts and three text views. A swapped
   * argument would still compile and silently store the wrong view.
   */
  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPinEditText,
      @NonNull TextInputLayout confirmPinTextLayout, @NonNull TextView createPinSubtextTextview,
      @NonNull TextView createPinTextview, @NonNull TextView errorMessageTextView,
      @NonNull MaterialButton nextButton, @NonNull TextInputEditText pinEditText,
      @NonNull TextInputLayout pinTextLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPinEditText = confirmPinEditText;
    this.confirmPinTextLayout = confirmPinTextLayout;
    this.createPinSubtextTextview = createPinSubtextTextview;
    this.createPinTextview = createPinTextview;
    this.errorMessageTextView = errorMessageTextView;
    this.nextButton = nextButton;
    this.pinEditText = pinEditText;
    this.pinTextLayout = pinTextLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent of its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so that the return value is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    // When attachToParent is true, parent has to be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that, on a break, id names the view that failed. For
    // example, a missing pin_text_layout leaves id equal to R.id.pin_text_layout.
    missingId: {
      id = R.id.confirm_pin_edit_text;
      TextInputEditText confirmPinEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinEditText == null) {
        break missingId;
      }

      id = R.id.confirm_pin_text_layout;
      TextInputLayout confirmPinTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinTextLayout == null) {
        break missingId;
      }

      id = R.id.create_pin_subtext_textview;
      TextView createPinSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (createPinSubtextTextview == null) {
        break missingId;
      }

      id = R.id.create_pin_textview;
      TextView createPinTextview = ViewBindings.findChildViewById(rootView, id);
      if (createPinTextview == null) {
        break missingId;
      }

      id = R.id.error_message_textView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_edit_text;
      TextInputEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pin_text_layout;
      TextInputLayout pinTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException even when
      // all nine views were found.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, confirmPinEditText,
          confirmPinTextLayout, createPinSubtextTextview, createPinTextview, errorMessageTextView,
          nextButton, pinEditText, pinTextLayout, toolbar);
    }
    // getResourceName turns the int id into its resource name, so the message reads by name, such
    // as "...:id/toolbar", rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
