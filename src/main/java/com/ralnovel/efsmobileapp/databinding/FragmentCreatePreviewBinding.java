/*
 * Inflates or wraps the fragment_create_preview layout and keeps typed references to its map view,
 * zoom button, coordinator container and three included sub-layouts, each sub-layout held as its
 * own binding object. Both inflate overloads end in bind, the one place where child views are
 * found, checked and passed to the private constructor. As a result, a binding either holds every
 * required view or is never created. The root must be a ConstraintLayout, and it also serves as
 * mainContainer.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCreatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final IncludeFuelstopSearchResultsBinding fuelstopResultsBottomSheet;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MapView previewMapView;

  @NonNull
  public final FuelstopSearchGreekingBinding searchGreekingView;

  @NonNull
  public final IncludeAddFuelStopDetailsBinding siteDetailBottomSheet;

  @NonNull
  public final FloatingActionButton zoomOutButton;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private FragmentCreatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull IncludeFuelstopSearchResultsBinding fuelstopResultsBottomSheet,
      @NonNull ConstraintLayout mainContainer, @NonNull MapView previewMapView,
      @NonNull FuelstopSearchGreekingBinding searchGreekingView,
      @NonNull IncludeAddFuelStopDetailsBinding siteDetailBottomSheet,
      @NonNull FloatingActionButton zoomOutButton) {
    this.rootView = rootView;
    this.container = container;
    this.fuelstopResultsBottomSheet = fuelstopResultsBottomSheet;
    this.mainContainer = mainContainer;
    this.previewMapView = previewMapView;
    this.searchGreekingView = searchGreekingView;
    this.siteDetailBottomSheet = siteDetailBottomSheet;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes cannot be turned into layout params, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.container;
      // IDs are checked in this fixed order, so when several are absent the earliest one is named;
      // for example, with both container and zoom_out_button missing, the message names container.
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fuelstop_results_bottom_sheet;
      View fuelstopResultsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fuelstopResultsBottomSheet == null) {
        break missingId;
      }
      // The included layout's root is handed to that binding's own bind; what happens with its
      // inner views is decided by that class.
      IncludeFuelstopSearchResultsBinding binding_fuelstopResultsBottomSheet = IncludeFuelstopSearchResultsBinding.bind(fuelstopResultsBottomSheet);

      // No lookup: the root itself is cast, so a root of another type fails with
      // ClassCastException before the remaining checks run.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.preview_map_view;
      MapView previewMapView = ViewBindings.findChildViewById(rootView, id);
      if (previewMapView == null) {
        break missingId;
      }

      id = R.id.search_greeking_view;
      View searchGreekingView = ViewBindings.findChildViewById(rootView, id);
      if (searchGreekingView == null) {
        break missingId;
      }
      FuelstopSearchGreekingBinding binding_searchGreekingView = FuelstopSearchGreekingBinding.bind(searchGreekingView);

      id = R.id.site_detail_bottom_sheet;
      View siteDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailBottomSheet == null) {
        break missingId;
      }
      IncludeAddFuelStopDetailsBinding binding_siteDetailBottomSheet = IncludeAddFuelStopDetailsBinding.bind(siteDetailBottomSheet);

      id = R.id.zoom_out_button;
      FloatingActionButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field gets a real
      // view.
      return new FragmentCreatePreviewBinding((ConstraintLayout) rootView, container,
          binding_fuelstopResultsBottomSheet, mainContainer, previewMapView,
          binding_searchGreekingView, binding_siteDetailBottomSheet, zoomOutButton);
    }
    // Only the first missing ID is reported, as a full resource name such as
    // com.ralnovel.efsmobileapp:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any absent required view ends here with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
