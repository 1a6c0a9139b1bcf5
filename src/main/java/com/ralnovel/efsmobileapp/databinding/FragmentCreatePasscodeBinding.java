/*
 * Binds the fragment_create_passcode layout, rooted in a ConstraintLayout. It holds a passcode
 * field and a confirmation field, each an edit text inside a text layout, plus heading and subtext
 * views, an error message view, a next button and a toolbar. inflate produces the tree, and bind
 * resolves all nine views by id. bind throws a NullPointerException naming the first absent id.
 * The fields are final, so a binding keeps pointing at the one tree it was built from.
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
 * Shares the ids create_pin_textview, create_pin_subtext_textview, error_message_textView,
 * next_button and toolbar with FragmentCreatePinBinding. Only the two field pairs and the layout
 * resource differ.
 */
public final class FragmentCreatePasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasscodeEditText;

  @NonNull
  public final TextInputLayout confirmPasscodeTextLayout;

  @NonNull
  public final TextView createPinSubtextTextview;

  @NonNull
  public final TextView createPinTextview;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextInputEditText passcodeEditText;

  @NonNull
  public final TextInputLayout passcodeTextLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private. The arguments include two TextInputEditTexts, two TextInputLayouts and three
   * TextViews, so bind's argument order alone decides which view lands in which field.
   */
  private FragmentCreatePasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasscodeEditText,
      @NonNull TextInputLayout confirmPasscodeTextLayout,
      @NonNull TextView createPinSubtextTextview, @NonNull TextView createPinTextview,
      @NonNull TextView errorMessageTextView, @NonNull MaterialButton nextButton,
      @NonNull TextInputEditText passcodeEditText, @NonNull TextInputLayout passcodeTextLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPasscodeEditText = confirmPasscodeEditText;
    this.confirmPasscodeTextLayout = confirmPasscodeTextLayout;
    this.createPinSubtextTextview = createPinSubtextTextview;
    this.createPinTextview = createPinTextview;
    this.errorMessageTextView = errorMessageTextView;
    this.nextButton = nextButton;
    this.passcodeEditText = passcodeEditText;
    this.passcodeTextLayout = passcodeTextLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's root. A supplied
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_create_passcode, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasscodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. The first null result breaks out with id still naming that
    // view, and later views are not looked up.
    missingId: {
      id = R.id.confirm_passcode_edit_text;
      TextInputEditText confirmPasscodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasscodeEditText == null) {
        break missingId;
      }

      id = R.id.confirm_passcode_text_layout;
      TextInputLayout confirmPasscodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasscodeTextLayout == null) {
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

      // The id keeps its mixed-case name. A view in the layout must carry exactly this resource
      // id, or control goes to the throw.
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

      id = R.id.passcode_edit_text;
      TextInputEditText passcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEditText == null) {
        break missingId;
      }

      id = R.id.passcode_text_layout;
      TextInputLayout passcodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeTextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a ConstraintLayout.
      return new FragmentCreatePasscodeBinding((ConstraintLayout) rootView,
          confirmPasscodeEditText, confirmPasscodeTextLayout, createPinSubtextTextview,
          createPinTextview, errorMessageTextView, nextButton, passcodeEditText,
          passcodeTextLayout, toolbar);
    }
    // For example, if next_button is the first view missing, id holds R.id.next_button and the
    // message ends with "id/next_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
