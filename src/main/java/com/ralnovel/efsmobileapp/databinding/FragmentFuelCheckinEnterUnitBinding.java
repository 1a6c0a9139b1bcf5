/*
 * Binds the fuel check-in unit-entry layout to typed fields for a unit-number input field and its
 * TextInputLayout, header and subtext text views, and a submit ProgressButton. Unlike the other
 * bindings above, its root is a NestedScrollView, so getRoot and the cast in bind both use that
 * type. Both inflate methods end in bind, which resolves the five views in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.ralnovel.efsmobileapp.utility.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFuelCheckinEnterUnitBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so callers get the scrolling container from getRoot without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText fuelCheckinUnitNumberTextedit;

  @NonNull
  public final TextInputLayout fuelCheckinUnitNumberTextlayout;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  @NonNull
  public final TextView securityQuestionSubtextTextview;

  @NonNull
  public final ProgressButton submitUnitButton;

  /**
   * Private; bind is the only caller and passes only non-null views it has found.
   */
  private FragmentFuelCheckinEnterUnitBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText fuelCheckinUnitNumberTextedit,
      @NonNull TextInputLayout fuelCheckinUnitNumberTextlayout,
      @NonNull TextView securityQuestionHeaderTextview,
      @NonNull TextView securityQuestionSubtextTextview, @NonNull ProgressButton submitUnitButton) {
    this.rootView = rootView;
    this.fuelCheckinUnitNumberTextedit = fuelCheckinUnitNumberTextedit;
    this.fuelCheckinUnitNumberTextlayout = fuelCheckinUnitNumberTextlayout;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
    this.securityQuestionSubtextTextview = securityQuestionSubtextTextview;
    this.submitUnitButton = submitUnitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the returned NestedScrollView is in no container
   * until the caller adds it.
   */
  @NonNull
  public static FragmentFuelCheckinEnterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelCheckinEnterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would return parent instead of the root. The root
    // is added below when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_fuel_checkin_enter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelCheckinEnterUnitBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the missing view. With
    // the input field present but fuel_checkin_unit_number_textlayout absent, the message names
    // the text layout.
    missingId: {
      id = R.id.fuel_checkin_unit_number_textedit;
      TextInputEditText fuelCheckinUnitNumberTextedit = ViewBindings.findChildViewById(rootView, id);
      if (fuelCheckinUnitNumberTextedit == null) {
        break missingId;
      }

      id = R.id.fuel_checkin_unit_number_textlayout;
      TextInputLayout fuelCheckinUnitNumberTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelCheckinUnitNumberTextlayout == null) {
        break missingId;
      }

      id = R.id.security_question_header_textview;
      TextView securityQuestionHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionHeaderTextview == null) {
        break missingId;
      }

      id = R.id.security_question_subtext_textview;
      TextView securityQuestionSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionSubtextTextview == null) {
        break missingId;
      }

      id = R.id.submit_unit_button;
      ProgressButton submitUnitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitUnitButton == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast throws ClassCastException if the layout's
      // root is not a NestedScrollView.
      return new FragmentFuelCheckinEnterUnitBinding((NestedScrollView) rootView,
          fuelCheckinUnitNumberTextedit, fuelCheckinUnitNumberTextlayout,
          securityQuestionHeaderTextview, securityQuestionSubtextTextview, submitUnitButton);
    }
    // getResourceName gives the id's full resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
