/*
 * Binds the route layout, whose CoordinatorLayout root holds a map view, search controls and four
 * child views wrapped in their own Include binding types. For each of those four, bind finds the
 * container view by its ID and then hands it to that type's bind method, so the resulting fields
 * are nested bindings rather than plain views. inflate loads the layout and passes the root to
 * bind. A missing outer view stops the lookups and throws a NullPointerException naming its ID.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MapView fuelMapView;

  /**
   * A nested binding built by IncludeStartSearchBinding.bind over the view found at
   * initial_search_view; its views are reached through this object.
   */
  @NonNull
  public final IncludeStartSearchBinding initialSearchView;

  @NonNull
  public final IncludeSearchingBinding searchGreekingView;

  @NonNull
  public final TextView searchLocationButton;

  @NonNull
  public final FloatingActionButton searchNearbyImageButton;

  /**
   * A CoordinatorLayout found among the root's descendants like the other views;
   * searchNearbyImageButton is looked up separately by its own ID.
   */
  @NonNull
  public final CoordinatorLayout searchNearbyImageLayout;

  @NonNull
  public final IncludeNearbySearchResultsBinding searchResultsBottomSheet;

  @NonNull
  public final IncludeSiteDetailsBinding siteDetailBottomSheet;

  private FragmentRouteBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView fuelMapView,
      @NonNull IncludeStartSearchBinding initialSearchView,
      @NonNull IncludeSearchingBinding searchGreekingView,
      @NonNull TextView searchLocationButton,
      @NonNull FloatingActionButton searchNearbyImageButton,
      @NonNull CoordinatorLayout searchNearbyImageLayout,
      @NonNull IncludeNearbySearchResultsBinding searchResultsBottomSheet,
      @NonNull IncludeSiteDetailsBinding siteDetailBottomSheet) {
    this.rootView = rootView;
    this.fuelMapView = fuelMapView;
    this.initialSearchView = initialSearchView;
    this.searchGreekingView = searchGreekingView;
    this.searchLocationButton = searchLocationButton;
    this.searchNearbyImageButton = searchNearbyImageButton;
    this.searchNearbyImageLayout = searchNearbyImageLayout;
    this.searchResultsBottomSheet = searchResultsBottomSheet;
    this.siteDetailBottomSheet = siteDetailBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. Attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fuel_map_view;
      MapView fuelMapView = ViewBindings.findChildViewById(rootView, id);
      if (fuelMapView == null) {
        break missingId;
      }

      id = R.id.initial_search_view;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // type is built from it on the next step.
      View initialSearchView = ViewBindings.findChildViewById(rootView, id);
      if (initialSearchView == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups. Any exception from IncludeStartSearchBinding.bind
      // is not caught by the labeled block, so it propagates out of this method with its own
      // message, before the views below are checked.
      IncludeStartSearchBinding binding_initialSearchView = IncludeStartSearchBinding.bind(initialSearchView);

      id = R.id.search_greeking_view;
      View searchGreekingView = ViewBindings.findChildViewById(rootView, id);
      if (searchGreekingView == null) {
        break missingId;
      }
      IncludeSearchingBinding binding_searchGreekingView = IncludeSearchingBinding.bind(searchGreekingView);

      id = R.id.search_location_button;
      TextView searchLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationButton == null) {
        break missingId;
      }

      id = R.id.search_nearby_image_button;
      FloatingActionButton searchNearbyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (searchNearbyImageButton == null) {
        break missingId;
      }

      id = R.id.search_nearby_image_layout;
      CoordinatorLayout searchNearbyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNearbyImageLayout == null) {
        break missingId;
      }

      id = R.id.search_results_bottom_sheet;
      View searchResultsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsBottomSheet == null) {
        break missingId;
      }
      IncludeNearbySearchResultsBinding binding_searchResultsBottomSheet = IncludeNearbySearchResultsBinding.bind(searchResultsBottomSheet);

      id = R.id.site_detail_bottom_sheet;
      View siteDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailBottomSheet == null) {
        break missingId;
      }
      IncludeSiteDetailsBinding binding_siteDetailBottomSheet = IncludeSiteDetailsBinding.bind(siteDetailBottomSheet);

      // Reached only after every lookup and all four nested binds succeeded; the cast requires the
      // root to be a CoordinatorLayout.
      return new FragmentRouteBinding((CoordinatorLayout) rootView, fuelMapView,
          binding_initialSearchView, binding_searchGreekingView, searchLocationButton,
          searchNearbyImageButton, searchNearbyImageLayout, binding_searchResultsBottomSheet,
          binding_siteDetailBottomSheet);
    }
    // Names the outer ID that was missing, e.g. com.ralnovel.efsmobileapp:id/fuel_map_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
