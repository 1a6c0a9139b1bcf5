/*
 * Gathers the thirteen required child views of the activity_fuel_station_detail layout into one
 * object: a Toolbar, a Google Maps MapView, a Guideline, a divider, a nested ConstraintLayout,
 * four TextViews and four ImageViews. Either inflate overload creates the tree from the layout and
 * passes it to bind. bind looks the children up in a fixed order, stops at the first one absent
 * and throws naming it, and otherwise passes them all to the private constructor. The instance
 * only holds references: it sets no text, listeners or map state.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.gms.maps.MapView;

public final class ActivityFuelStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar detailsToolbar;

  /**
   * A Maps MapView expects its host to forward lifecycle calls to it, and this class makes none,
   * so that work falls to whoever owns the binding.
   */
  @NonNull
  public final MapView fuelStopMapView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerDivider;

  /**
   * A ConstraintLayout nested under the root; it is a different object from rootView even though
   * both have this type.
   */
  @NonNull
  public final ConstraintLayout siteDetailBottomSheet;

  /**
   * This and the next field are separate views whose ids differ only by the 1, so the lookups and
   * assignments must keep them apart.
   */
  @NonNull
  public final TextView stationDetailAddress1Textview;

  @NonNull
  public final TextView stationDetailAddressTextview;

  @NonNull
  public final ImageView stationDetailCallButton;

  @NonNull
  public final TextView stationDetailDistanceTextview;

  @NonNull
  public final ImageView stationDetailFavoriteButton;

  @NonNull
  public final ImageView stationDetailImageBrand;

  @NonNull
  public final TextView stationDetailNameTextview;

  @NonNull
  public final ImageView stationDetailShareButton;

  /**
   * Several parameters share a type (four TextViews, four ImageViews), so swapping two arguments
   * here or in the call from bind would still compile and would quietly bind the wrong views.
   */
  private ActivityFuelStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar detailsToolbar, @NonNull MapView fuelStopMapView,
      @NonNull Guideline guideline, @NonNull View headerDivider,
      @NonNull ConstraintLayout siteDetailBottomSheet,
      @NonNull TextView stationDetailAddress1Textview,
      @NonNull TextView stationDetailAddressTextview, @NonNull ImageView stationDetailCallButton,
      @NonNull TextView stationDetailDistanceTextview,
      @NonNull ImageView stationDetailFavoriteButton, @NonNull ImageView stationDetailImageBrand,
      @NonNull TextView stationDetailNameTextview, @NonNull ImageView stationDetailShareButton) {
    this.rootView = rootView;
    this.detailsToolbar = detailsToolbar;
    this.fuelStopMapView = fuelStopMapView;
    this.guideline = guideline;
    this.headerDivider = headerDivider;
    this.siteDetailBottomSheet = siteDetailBottomSheet;
    this.stationDetailAddress1Textview = stationDetailAddress1Textview;
    this.stationDetailAddressTextview = stationDetailAddressTextview;
    this.stationDetailCallButton = stationDetailCallButton;
    this.stationDetailDistanceTextview = stationDetailDistanceTextview;
    this.stationDetailFavoriteButton = stationDetailFavoriteButton;
    this.stationDetailImageBrand = stationDetailImageBrand;
    this.stationDetailNameTextview = stationDetailNameTextview;
    this.stationDetailShareButton = stationDetailShareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fuel_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Because the lookups run in this fixed order, the error names the earliest absent view. For
      // example, if both guideline and station_detail_share_button are missing, the toolbar and
      // map view are found, the third lookup breaks out, and the message names guideline.
      id = R.id.details_toolbar;
      Toolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.fuel_stop_map_view;
      MapView fuelStopMapView = ViewBindings.findChildViewById(rootView, id);
      if (fuelStopMapView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_divider;
      // Looked up as a plain View, so a view of any type with this id meets the check.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.site_detail_bottom_sheet;
      ConstraintLayout siteDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.station_detail_address1_textview;
      TextView stationDetailAddress1Textview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddress1Textview == null) {
        break missingId;
      }

      id = R.id.station_detail_address_textview;
      TextView stationDetailAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddressTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_call_button;
      ImageView stationDetailCallButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailCallButton == null) {
        break missingId;
      }

      id = R.id.station_detail_distance_textview;
      TextView stationDetailDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailDistanceTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_favorite_button;
      ImageView stationDetailFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailFavoriteButton == null) {
        break missingId;
      }

      id = R.id.station_detail_image_brand;
      ImageView stationDetailImageBrand = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailImageBrand == null) {
        break missingId;
      }

      id = R.id.station_detail_name_textview;
      TextView stationDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailNameTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_share_button;
      ImageView stationDetailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailShareButton == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFuelStationDetailBinding((ConstraintLayout) rootView, detailsToolbar,
          fuelStopMapView, guideline, headerDivider, siteDetailBottomSheet,
          stationDetailAddress1Textview, stationDetailAddressTextview, stationDetailCallButton,
          stationDetailDistanceTextview, stationDetailFavoriteButton, stationDetailImageBrand,
          stationDetailNameTextview, stationDetailShareButton);
    }
    // getResourceName turns the int id left from the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
