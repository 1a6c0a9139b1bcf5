/*
 * Holds direct references to every required view of the activity_route_settings layout, so callers
 * don't have to look views up one by one. A caller gets an instance from one of the static inflate
 * methods, which inflate the layout and pass its root to bind. A caller can also call bind
 * directly on a view tree that is already inflated. bind looks up the 23 child views by id in a
 * fixed order. It then either hands them all to the private constructor or throws an exception
 * naming the first id it could not find. After construction nothing changes: every field is final
 * and is set once in the constructor.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRouteSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot; bind casts it to
   * ConstraintLayout only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Four fields are AutoCompleteTextView (class, hazmat, truck and vehicle drop-downs); bind hands
   * them over with whatever text and adapter the layout gave them, as this class sets nothing on
   * any view.
   */
  @NonNull
  public final AutoCompleteTextView classDropDown;

  @NonNull
  public final TextInputLayout classOverrideLayout;

  @NonNull
  public final TextView classOverrideText;

  /**
   * The six divider fields are typed as plain View, so bind accepts a view of any class under
   * those ids, and callers get only View methods on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final AutoCompleteTextView hazmatDropDown;

  @NonNull
  public final TextInputLayout hazmatTypeLayout;

  @NonNull
  public final TextView hazmatTypeText;

  /**
   * The border and tolls switches come back in the checked state the layout declares; this class
   * never reads or changes that state.
   */
  @NonNull
  public final SwitchCompat routeSettingsBorderSwitch;

  @NonNull
  public final TextView routeSettingsHeaderText;

  @NonNull
  public final SwitchCompat routeSettingsTollsSwitch;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar, so the view under this id must be
   * the appcompat class or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final Toolbar routeSettingsToolbar;

  @NonNull
  public final TextInputLayout truckConfigurationLayout;

  @NonNull
  public final TextView truckConfigurationText;

  @NonNull
  public final AutoCompleteTextView truckDropDown;

  @NonNull
  public final AutoCompleteTextView vehicleDropDown;

  @NonNull
  public final TextInputLayout vehicleTypeLayout;

  @NonNull
  public final TextView vehicleTypeText;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given
   * without checking them, because bind has already rejected each null lookup.
   */
  private ActivityRouteSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull AutoCompleteTextView classDropDown, @NonNull TextInputLayout classOverrideLayout,
      @NonNull TextView classOverrideText, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull AutoCompleteTextView hazmatDropDown, @NonNull TextInputLayout hazmatTypeLayout,
      @NonNull TextView hazmatTypeText, @NonNull SwitchCompat routeSettingsBorderSwitch,
      @NonNull TextView routeSettingsHeaderText, @NonNull SwitchCompat routeSettingsTollsSwitch,
      @NonNull Toolbar routeSettingsToolbar, @NonNull TextInputLayout truckConfigurationLayout,
      @NonNull TextView truckConfigurationText, @NonNull AutoCompleteTextView truckDropDown,
      @NonNull AutoCompleteTextView vehicleDropDown, @NonNull TextInputLayout vehicleTypeLayout,
      @NonNull TextView vehicleTypeText) {
    this.rootView = rootView;
    this.button = button;
    this.classDropDown = classDropDown;
    this.classOverrideLayout = classOverrideLayout;
    this.classOverrideText = classOverrideText;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.hazmatDropDown = hazmatDropDown;
    this.hazmatTypeLayout = hazmatTypeLayout;
    this.hazmatTypeText = hazmatTypeText;
    this.routeSettingsBorderSwitch = routeSettingsBorderSwitch;
    this.routeSettingsHeaderText = routeSettingsHeaderText;
    this.routeSettingsTollsSwitch = routeSettingsTollsSwitch;
    this.routeSettingsToolbar = routeSettingsToolbar;
    this.truckConfigurationLayout = truckConfigurationLayout;
    this.truckConfigurationText = truckConfigurationText;
    this.truckDropDown = truckDropDown;
    this.vehicleDropDown = vehicleDropDown;
    this.vehicleTypeLayout = vehicleTypeLayout;
    this.vehicleTypeText = vehicleTypeText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast, and returns
   * the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root's layout_ attributes until
   * the caller adds the view to some container.
   */
  @NonNull
  public static ActivityRouteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's LayoutParams even though
   * attaching waits until after inflation.
   */
  @NonNull
  public static ActivityRouteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the inflated root rather than the parent, so bind
    // searches this layout's tree and not the parent's other children.
    View root = inflater.inflate(R.layout.activity_route_settings, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree that has this layout's ids; findChildViewById searches only the
   * root's descendants and never matches the root itself.
   */
  @NonNull
  public static ActivityRouteSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the missing
    // view. For example, if button and class_drop_down are found but class_override_layout is not,
    // the break leaves id at class_override_layout's id and the exception names that view.
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a view
      // of another class under this id throws ClassCastException here instead of breaking out as
      // missing.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.class_drop_down;
      AutoCompleteTextView classDropDown = ViewBindings.findChildViewById(rootView, id);
      if (classDropDown == null) {
        break missingId;
      }

      id = R.id.class_override_layout;
      TextInputLayout classOverrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (classOverrideLayout == null) {
        break missingId;
      }

      id = R.id.class_override_text;
      TextView classOverrideText = ViewBindings.findChildViewById(rootView, id);
      if (classOverrideText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.hazmat_drop_down;
      AutoCompleteTextView hazmatDropDown = ViewBindings.findChildViewById(rootView, id);
      if (hazmatDropDown == null) {
        break missingId;
      }

      id = R.id.hazmat_type_layout;
      TextInputLayout hazmatTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hazmatTypeLayout == null) {
        break missingId;
      }

      id = R.id.hazmat_type_text;
      TextView hazmatTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hazmatTypeText == null) {
        break missingId;
      }

      id = R.id.route_settings_border_switch;
      SwitchCompat routeSettingsBorderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (routeSettingsBorderSwitch == null) {
        break missingId;
      }

      id = R.id.route_settings_header_text;
      TextView routeSettingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (routeSettingsHeaderText == null) {
        break missingId;
      }

      id = R.id.route_settings_tolls_switch;
      SwitchCompat routeSettingsTollsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (routeSettingsTollsSwitch == null) {
        break missingId;
      }

      id = R.id.route_settings_toolbar;
      Toolbar routeSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.truck_configuration_layout;
      TextInputLayout truckConfigurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckConfigurationLayout == null) {
        break missingId;
      }

      id = R.id.truck_configuration_text;
      TextView truckConfigurationText = ViewBindings.findChildViewById(rootView, id);
      if (truckConfigurationText == null) {
        break missingId;
      }

      id = R.id.truck_drop_down;
      AutoCompleteTextView truckDropDown = ViewBindings.findChildViewById(rootView, id);
      if (truckDropDown == null) {
        break missingId;
      }

      id = R.id.vehicle_drop_down;
      AutoCompleteTextView vehicleDropDown = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDropDown == null) {
        break missingId;
      }

      id = R.id.vehicle_type_layout;
      TextInputLayout vehicleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLayout == null) {
        break missingId;
      }

      id = R.id.vehicle_type_text;
      TextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; because the root cast comes last, a root that is
      // not a ConstraintLayout surfaces as ClassCastException, never as a missing id.
      return new ActivityRouteSettingsBinding((ConstraintLayout) rootView, button, classDropDown,
          classOverrideLayout, classOverrideText, divider, divider1, divider2, divider3, divider4,
          divider5, hazmatDropDown, hazmatTypeLayout, hazmatTypeText, routeSettingsBorderSwitch,
          routeSettingsHeaderText, routeSettingsTollsSwitch, routeSettingsToolbar,
          truckConfigurationLayout, truckConfigurationText, truckDropDown, vehicleDropDown,
          vehicleTypeLayout, vehicleTypeText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so code that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
