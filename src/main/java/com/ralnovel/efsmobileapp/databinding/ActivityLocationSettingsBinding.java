/*
 * Wraps the location settings screen's view tree in an object with one typed field per child view,
 * so callers reach the apply and reset buttons, the five range buttons, the distance and price
 * filter buttons, the map choices and the toolbar without repeated lookups. The inflate methods
 * build the tree from the layout resource and hand its root to bind. bind resolves each child by
 * id and either returns a fully populated instance or throws. The constructor is private, so every
 * instance passes through bind, and all fields are set once, non-null and final.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * Implements ViewBinding so code written against that interface can take this binding and ask for
 * its root.
 */
public final class ActivityLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton btnRangeFive;

  @NonNull
  public final AppCompatButton btnRangeFour;

  @NonNull
  public final AppCompatButton btnRangeOne;

  @NonNull
  public final AppCompatButton btnRangeThree;

  @NonNull
  public final AppCompatButton btnRangeTwo;

  @NonNull
  public final AppCompatButton buttonFilterDistance;

  @NonNull
  public final AppCompatButton buttonFilterPrice;

  @NonNull
  public final LinearLayoutCompat buttonSection;

  /**
   * Not a separate child: bind assigns the root layout itself here, so filtersView and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout filtersView;

  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final LinearLayoutCompat rangeContainer;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatTextView satelliteMapLabel;

  @NonNull
  public final AppCompatImageView satelliteMapView;

  @NonNull
  public final AppCompatButton showAllStationsButton;

  @NonNull
  public final AppCompatButton showOnlyPricesButton;

  @NonNull
  public final AppCompatTextView standardMapLabel;

  @NonNull
  public final AppCompatImageView standardMapView;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * required view.
   */
  private ActivityLocationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatButton btnRangeFive,
      @NonNull AppCompatButton btnRangeFour, @NonNull AppCompatButton btnRangeOne,
      @NonNull AppCompatButton btnRangeThree, @NonNull AppCompatButton btnRangeTwo,
      @NonNull AppCompatButton buttonFilterDistance, @NonNull AppCompatButton buttonFilterPrice,
      @NonNull LinearLayoutCompat buttonSection, @NonNull ConstraintLayout filtersView,
      @NonNull Toolbar headerToolbar, @NonNull LinearLayoutCompat rangeContainer,
      @NonNull AppCompatButton resetButton, @NonNull AppCompatTextView satelliteMapLabel,
      @NonNull AppCompatImageView satelliteMapView, @NonNull AppCompatButton showAllStationsButton,
      @NonNull AppCompatButton showOnlyPricesButton, @NonNull AppCompatTextView standardMapLabel,
      @NonNull AppCompatImageView standardMapView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.btnRangeFive = btnRangeFive;
    this.btnRangeFour = btnRangeFour;
    this.btnRangeOne = btnRangeOne;
    this.btnRangeThree = btnRangeThree;
    this.btnRangeTwo = btnRangeTwo;
    this.buttonFilterDistance = buttonFilterDistance;
    this.buttonFilterPrice = buttonFilterPrice;
    this.buttonSection = buttonSection;
    this.filtersView = filtersView;
    this.headerToolbar = headerToolbar;
    this.rangeContainer = rangeContainer;
    this.resetButton = resetButton;
    this.satelliteMapLabel = satelliteMapLabel;
    this.satelliteMapView = satelliteMapView;
    this.showAllStationsButton = showAllStationsButton;
    this.showOnlyPricesButton = showOnlyPricesButton;
    this.standardMapLabel = standardMapLabel;
    this.standardMapView = standardMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done separately below, so bind always receives the layout's own root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_location_settings, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and lookups run in field order. If btnRangeOne and reset_button
    // are both missing, the break happens at btnRangeOne and only that id is reported.
    missingId: {
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnRangeFive;
      AppCompatButton btnRangeFive = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeFive == null) {
        break missingId;
      }

      id = R.id.btnRangeFour;
      AppCompatButton btnRangeFour = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeFour == null) {
        break missingId;
      }

      id = R.id.btnRangeOne;
      AppCompatButton btnRangeOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeOne == null) {
        break missingId;
      }

      id = R.id.btnRangeThree;
      AppCompatButton btnRangeThree = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeThree == null) {
        break missingId;
      }

      id = R.id.btnRangeTwo;
      AppCompatButton btnRangeTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeTwo == null) {
        break missingId;
      }

      id = R.id.button_filter_distance;
      AppCompatButton buttonFilterDistance = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterDistance == null) {
        break missingId;
      }

      id = R.id.button_filter_price;
      AppCompatButton buttonFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterPrice == null) {
        break missingId;
      }

      id = R.id.buttonSection;
      LinearLayoutCompat buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      // The root layout itself plays this role, so no lookup is done; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout filtersView = (ConstraintLayout) rootView;

      id = R.id.headerToolbar;
      Toolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.rangeContainer;
      LinearLayoutCompat rangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rangeContainer == null) {
        break missingId;
      }

      id = R.id.reset_button;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.satellite_map_label;
      AppCompatTextView satelliteMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapLabel == null) {
        break missingId;
      }

      id = R.id.satellite_map_view;
      AppCompatImageView satelliteMapView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapView == null) {
        break missingId;
      }

      id = R.id.show_all_stations_button;
      AppCompatButton showAllStationsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllStationsButton == null) {
        break missingId;
      }

      id = R.id.show_only_prices_button;
      AppCompatButton showOnlyPricesButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnlyPricesButton == null) {
        break missingId;
      }

      id = R.id.standard_map_label;
      AppCompatTextView standardMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardMapLabel == null) {
        break missingId;
      }

      id = R.id.standard_map_view;
      AppCompatImageView standardMapView = ViewBindings.findChildViewById(rootView, id);
      if (standardMapView == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded.
      return new ActivityLocationSettingsBinding((ConstraintLayout) rootView, applyButton,
          btnRangeFive, btnRangeFour, btnRangeOne, btnRangeThree, btnRangeTwo, buttonFilterDistance,
          buttonFilterPrice, buttonSection, filtersView, headerToolbar, rangeContainer, resetButton,
          satelliteMapLabel, satelliteMapView, showAllStationsButton, showOnlyPricesButton,
          standardMapLabel, standardMapView);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // missing btnRangeFive gives a message ending in id/btnRangeFive.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field: a layout lacking a required view yields
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
