/*
 * Binds the fragment_trip_summary_map_view layout, combining plain child lookups, reuse of the
 * root itself and a nested binding. bind searches for the CoordinatorLayout, then the MapView,
 * then the included bottom-sheet view, which it wraps with IncludePreviewRouteBinding.bind. If any
 * lookup returns null, the resource name of the last ID tried is put into a NullPointerException.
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

public final class FragmentTripSummaryMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MapView previewMapView;

  /**
   * Holds a nested binding object rather than the raw included View, so the included layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludePreviewRouteBinding previewRouteBottomSheet;

  private FragmentTripSummaryMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ConstraintLayout mainContainer,
      @NonNull MapView previewMapView,
      @NonNull IncludePreviewRouteBinding previewRouteBottomSheet) {
    this.rootView = rootView;
    this.container = container;
    this.mainContainer = mainContainer;
    this.previewMapView = previewMapView;
    this.previewRouteBottomSheet = previewRouteBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attachment, when requested, is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_summary_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID constant comes from com.karumi.dexter.R rather than the app's R class;
      // findChildViewById matches on the integer value alone.
      id = com.karumi.dexter.R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root layout doubles as the main container.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.preview_map_view;
      MapView previewMapView = ViewBindings.findChildViewById(rootView, id);
      if (previewMapView == null) {
        break missingId;
      }

      id = R.id.preview_route_bottom_sheet;
      View previewRouteBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (previewRouteBottomSheet == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, so IncludePreviewRouteBinding.bind
      // never receives null from this method.
      IncludePreviewRouteBinding binding_previewRouteBottomSheet = IncludePreviewRouteBinding.bind(previewRouteBottomSheet);

      // rootView goes in both as the root and as mainContainer, so getRoot() and mainContainer
      // return the same object.
      return new FragmentTripSummaryMapViewBinding((ConstraintLayout) rootView, container,
          mainContainer, previewMapView, binding_previewRouteBottomSheet);
    }
    // If the MapView is missing, id was last set to R.id.preview_map_view and the message names
    // that resource; the bottom sheet is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
