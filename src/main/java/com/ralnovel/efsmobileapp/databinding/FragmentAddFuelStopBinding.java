/*
 * Holds typed references to the views of the fragment_add_fuel_stop layout, so callers can reach
 * them without their own id lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind resolves each required child by id and wraps the three included sub-layouts
 * in their own binding objects. It calls the private constructor only when every lookup succeeds.
 * getRoot then returns the CoordinatorLayout at the top of that tree.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set once by the constructor, so the references stay fixed for the life
 * of this object and all point into the tree that getRoot returns.
 */
public final class FragmentAddFuelStopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addFuelStopSearchButton;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final TextView dragMapMessage;

  @NonNull
  public final MapView fuelStopMapView;

  /**
   * Typed as a nested binding rather than a view, so the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeFuelstopSearchResultsBinding fuelstopResultsBottomSheet;

  @NonNull
  public final FloatingActionButton repeatSearchButton;

  @NonNull
  public final FuelstopSearchGreekingBinding searchGreekingView;

  @NonNull
  public final ImageFilterView searchMapDot;

  @NonNull
  public final IncludeAddFuelStopDetailsBinding siteDetailBottomSheet;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAddFuelStopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addFuelStopSearchButton,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull TextView dragMapMessage,
      @NonNull MapView fuelStopMapView,
      @NonNull IncludeFuelstopSearchResultsBinding fuelstopResultsBottomSheet,
      @NonNull FloatingActionButton repeatSearchButton,
      @NonNull FuelstopSearchGreekingBinding searchGreekingView,
      @NonNull ImageFilterView searchMapDot,
      @NonNull IncludeAddFuelStopDetailsBinding siteDetailBottomSheet) {
    this.rootView = rootView;
    this.addFuelStopSearchButton = addFuelStopSearchButton;
    this.buttonContainer = buttonContainer;
    this.dragMapMessage = dragMapMessage;
    this.fuelStopMapView = fuelStopMapView;
    this.fuelstopResultsBottomSheet = fuelstopResultsBottomSheet;
    this.repeatSearchButton = repeatSearchButton;
    this.searchGreekingView = searchGreekingView;
    this.searchMapDot = searchMapDot;
    this.siteDetailBottomSheet = siteDetailBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFuelStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFuelStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the layout's own root rather than the
    // parent, while parent still supplies layout params; attaching is done separately below only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_add_fuel_stop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so in both cases the lookups search the newly inflated tree.
    return bind(root);
  }

  @NonNull
  public static FragmentAddFuelStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in this order. For example, if only the map view is missing, the three earlier lookups
    // succeed and id holds R.id.fuel_stop_map_view when the break fires.
    missingId: {
      id = R.id.add_fuel_stop_search_button;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // yields null when nothing matches.
      MaterialButton addFuelStopSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (addFuelStopSearchButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.drag_map_message;
      TextView dragMapMessage = ViewBindings.findChildViewById(rootView, id);
      if (dragMapMessage == null) {
        break missingId;
      }

      id = R.id.fuel_stop_map_view;
      MapView fuelStopMapView = ViewBindings.findChildViewById(rootView, id);
      if (fuelStopMapView == null) {
        break missingId;
      }

      id = R.id.fuelstop_results_bottom_sheet;
      View fuelstopResultsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fuelstopResultsBottomSheet == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding, so that binding resolves the
      // children of the sub-layout.
      IncludeFuelstopSearchResultsBinding binding_fuelstopResultsBottomSheet = IncludeFuelstopSearchResultsBinding.bind(fuelstopResultsBottomSheet);

      id = R.id.repeat_search_button;
      FloatingActionButton repeatSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSearchButton == null) {
        break missingId;
      }

      id = R.id.search_greeking_view;
      View searchGreekingView = ViewBindings.findChildViewById(rootView, id);
      if (searchGreekingView == null) {
        break missingId;
      }
      FuelstopSearchGreekingBinding binding_searchGreekingView = FuelstopSearchGreekingBinding.bind(searchGreekingView);

      id = R.id.search_map_dot;
      ImageFilterView searchMapDot = ViewBindings.findChildViewById(rootView, id);
      if (searchMapDot == null) {
        break missingId;
      }

      id = R.id.site_detail_bottom_sheet;
      View siteDetailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (siteDetailBottomSheet == null) {
        break missingId;
      }
      IncludeAddFuelStopDetailsBinding binding_siteDetailBottomSheet = IncludeAddFuelStopDetailsBinding.bind(siteDetailBottomSheet);

      // The cast requires the inflated root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentAddFuelStopBinding((CoordinatorLayout) rootView, addFuelStopSearchButton,
          buttonContainer, dragMapMessage, fuelStopMapView, binding_fuelstopResultsBottomSheet,
          repeatSearchButton, binding_searchGreekingView, searchMapDot, binding_siteDetailBottomSheet
          );
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
