/*
 * Binds the change-ATM-PIN layout: bind looks up seven required views by id under a
 * ConstraintLayout root and keeps them in final fields. These are a toolbar, a TextInputLayout, a
 * LinearLayoutCompat, two TextInputEditText fields, a directions text and a submit button. Both
 * inflate overloads finish in bind, which throws NullPointerException naming the first missing
 * view in lookup order. A returned binding therefore always holds every view.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangeAtmpinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar changeAtmPinToolbar;

  /**
   * TextInputLayout found by the camel-case id confirmInput, unlike the snake-case ids of the
   * toolbar and the button.
   */
  @NonNull
  public final TextInputLayout confirmInput;

  @NonNull
  public final LinearLayoutCompat layoutWrapper;

  /**
   * pin1 and pin2 are separate TextInputEditText fields, each looked up by its own id.
   */
  @NonNull
  public final TextInputEditText pin1;

  @NonNull
  public final TextInputEditText pin2;

  @NonNull
  public final AppCompatTextView pinDirections;

  @NonNull
  public final MaterialButton submitPin;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private ActivityChangeAtmpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar changeAtmPinToolbar, @NonNull TextInputLayout confirmInput,
      @NonNull LinearLayoutCompat layoutWrapper, @NonNull TextInputEditText pin1,
      @NonNull TextInputEditText pin2, @NonNull AppCompatTextView pinDirections,
      @NonNull MaterialButton submitPin) {
    this.rootView = rootView;
    this.changeAtmPinToolbar = changeAtmPinToolbar;
    this.confirmInput = confirmInput;
    this.layoutWrapper = layoutWrapper;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pinDirections = pinDirections;
    this.submitPin = submitPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAtmpinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAtmpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_atmpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAtmpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.change_atm_pin_toolbar;
      Toolbar changeAtmPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changeAtmPinToolbar == null) {
        break missingId;
      }

      // Ids mix camel case (confirmInput, pinDirections) and snake case (submit_pin), and each
      // must match the layout's id exactly.
      id = R.id.confirmInput;
      TextInputLayout confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.layout_wrapper;
      LinearLayoutCompat layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.pin1;
      TextInputEditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      TextInputEditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pinDirections;
      AppCompatTextView pinDirections = ViewBindings.findChildViewById(rootView, id);
      if (pinDirections == null) {
        break missingId;
      }

      id = R.id.submit_pin;
      MaterialButton submitPin = ViewBindings.findChildViewById(rootView, id);
      if (submitPin == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityChangeAtmpinBinding((ConstraintLayout) rootView, changeAtmPinToolbar,
          confirmInput, layoutWrapper, pin1, pin2, pinDirections, submitPin);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
