/*
 * Binds the fragment_location_services_off layout so that its button, linear container, image and
 * three text views are reachable as AppCompat-typed fields. Callers use inflate to build the
 * layout, or bind on an existing tree. bind checks the six child IDs in a fixed order and
 * constructs the binding only after all are found. A missing ID ends the sequence with a
 * NullPointerException naming it. A root that is not a ConstraintLayout fails at the cast instead.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentLocationServicesOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton goToSettingsButton;

  @NonNull
  public final LinearLayoutCompat layoutHold;

  @NonNull
  public final AppCompatImageView locationEarth;

  @NonNull
  public final AppCompatTextView locationHeader;

  /**
   * This and locationLineTwo are separate AppCompatTextView lookups, so each can be found or
   * missing independently, and the first absent one is reported.
   */
  @NonNull
  public final AppCompatTextView locationLineOne;

  @NonNull
  public final AppCompatTextView locationLineTwo;

  private FragmentLocationServicesOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton goToSettingsButton, @NonNull LinearLayoutCompat layoutHold,
      @NonNull AppCompatImageView locationEarth, @NonNull AppCompatTextView locationHeader,
      @NonNull AppCompatTextView locationLineOne, @NonNull AppCompatTextView locationLineTwo) {
    this.rootView = rootView;
    this.goToSettingsButton = goToSettingsButton;
    this.layoutHold = layoutHold;
    this.locationEarth = locationEarth;
    this.locationHeader = locationHeader;
    this.locationLineOne = locationLineOne;
    this.locationLineTwo = locationLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationServicesOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationServicesOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_location_services_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationServicesOffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // After any break, id still holds the ID of the lookup that returned null, because it is
    // reassigned just before each lookup.
    missingId: {
      id = R.id.go_to_settings_button;
      AppCompatButton goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      // The ID is referenced exactly as R.id.layoutHold, so renaming it in the layout means
      // changing this reference too.
      id = R.id.layoutHold;
      LinearLayoutCompat layoutHold = ViewBindings.findChildViewById(rootView, id);
      if (layoutHold == null) {
        break missingId;
      }

      id = R.id.location_earth;
      AppCompatImageView locationEarth = ViewBindings.findChildViewById(rootView, id);
      if (locationEarth == null) {
        break missingId;
      }

      id = R.id.location_header;
      AppCompatTextView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.location_line_one;
      AppCompatTextView locationLineOne = ViewBindings.findChildViewById(rootView, id);
      if (locationLineOne == null) {
        break missingId;
      }

      id = R.id.location_line_two;
      AppCompatTextView locationLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (locationLineTwo == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast of the root then decides
      // between a binding and a ClassCastException.
      return new FragmentLocationServicesOffBinding((ConstraintLayout) rootView, goToSettingsButton,
          layoutHold, locationEarth, locationHeader, locationLineOne, locationLineTwo);
    }
    // This is reached only through a break. For example, if go_to_settings_button is absent, the
    // message names it and none of the later five IDs is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
