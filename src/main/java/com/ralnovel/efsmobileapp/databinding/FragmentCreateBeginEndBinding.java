/*
 * Binds the fragment_create_begin_end layout: a NestedScrollView root holding fifteen named views.
 * Among them are four RecyclerViews, for address predictions, recent addresses, saved trips and
 * trip waypoints, plus a toolbar, buttons, text buttons and linear layouts. Both inflate overloads
 * hand the inflated tree to bind. bind checks each id in turn and builds the binding only when all
 * fifteen are found. Callers read the public final fields and getRoot.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * Only bind creates instances, so each of the fifteen view fields is non-null and holds a view of
 * its declared class.
 */
public final class FragmentCreateBeginEndBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView addressPredictionsRecyclerview;

  @NonNull
  public final LinearLayoutCompat calloutAction;

  @NonNull
  public final TextView clearAddressesButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat dismissCalloutView;

  @NonNull
  public final RecyclerView recentAddressesRecyclerview;

  @NonNull
  public final LinearLayoutCompat recentSearchesLayout;

  @NonNull
  public final Toolbar routeBuilderToolbar;

  @NonNull
  public final TextView routeSettingsButton;

  @NonNull
  public final TextView savedTripsHeader;

  @NonNull
  public final RecyclerView savedTripsRecyclerview;

  @NonNull
  public final Button searchMenuButton;

  @NonNull
  public final TextView textButtonAddDestination;

  @NonNull
  public final TextView textButtonRemoveDestination;

  @NonNull
  public final RecyclerView tripWaypointRecyclerview;

  /**
   * Several parameters share a type: four RecyclerViews, five TextViews and three
   * LinearLayoutCompats. A swapped argument would still compile and silently store the wrong view
   * in a field. Arguments follow the alphabetical field order, and bind passes them in that same
   * order.
   */
  private FragmentCreateBeginEndBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView addressPredictionsRecyclerview,
      @NonNull LinearLayoutCompat calloutAction, @NonNull TextView clearAddressesButton,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat dismissCalloutView,
      @NonNull RecyclerView recentAddressesRecyclerview,
      @NonNull LinearLayoutCompat recentSearchesLayout, @NonNull Toolbar routeBuilderToolbar,
      @NonNull TextView routeSettingsButton, @NonNull TextView savedTripsHeader,
      @NonNull RecyclerView savedTripsRecyclerview, @NonNull Button searchMenuButton,
      @NonNull TextView textButtonAddDestination, @NonNull TextView textButtonRemoveDestination,
      @NonNull RecyclerView tripWaypointRecyclerview) {
    this.rootView = rootView;
    this.addressPredictionsRecyclerview = addressPredictionsRecyclerview;
    this.calloutAction = calloutAction;
    this.clearAddressesButton = clearAddressesButton;
    this.container = container;
    this.dismissCalloutView = dismissCalloutView;
    this.recentAddressesRecyclerview = recentAddressesRecyclerview;
    this.recentSearchesLayout = recentSearchesLayout;
    this.routeBuilderToolbar = routeBuilderToolbar;
    this.routeSettingsButton = routeSettingsButton;
    this.savedTripsHeader = savedTripsHeader;
    this.savedTripsRecyclerview = savedTripsRecyclerview;
    this.searchMenuButton = searchMenuButton;
    this.textButtonAddDestination = textButtonAddDestination;
    this.textButtonRemoveDestination = textButtonRemoveDestination;
    this.tripWaypointRecyclerview = tripWaypointRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBeginEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout params then come only from
    // the layout resource itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBeginEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's layout params apply to the root. The
    // root is added to the parent below only on request.
    View root = inflater.inflate(R.layout.fragment_create_begin_end, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBeginEndBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both
    // route_builder_toolbar and trip_waypoint_recyclerview are absent, the break happens at the
    // toolbar step, and only route_builder_toolbar is reported.
    missingId: {
      id = R.id.address_predictions_recyclerview;
      // The generic result takes the declared type on assignment. A view that carries this id but
      // is of another class throws ClassCastException here instead of breaking out.
      RecyclerView addressPredictionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressPredictionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.callout_action;
      LinearLayoutCompat calloutAction = ViewBindings.findChildViewById(rootView, id);
      if (calloutAction == null) {
        break missingId;
      }

      id = R.id.clear_addresses_button;
      TextView clearAddressesButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressesButton == null) {
        break missingId;
      }

      // This id constant is read from com.karumi.dexter.R rather than the app's R.
      // findChildViewById matches only on the int value it holds.
      id = com.karumi.dexter.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss_callout_view;
      LinearLayoutCompat dismissCalloutView = ViewBindings.findChildViewById(rootView, id);
      if (dismissCalloutView == null) {
        break missingId;
      }

      id = R.id.recent_addresses_recyclerview;
      RecyclerView recentAddressesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentAddressesRecyclerview == null) {
        break missingId;
      }

      id = R.id.recent_searches_layout;
      LinearLayoutCompat recentSearchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesLayout == null) {
        break missingId;
      }

      id = R.id.route_builder_toolbar;
      Toolbar routeBuilderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeBuilderToolbar == null) {
        break missingId;
      }

      id = R.id.route_settings_button;
      TextView routeSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (routeSettingsButton == null) {
        break missingId;
      }

      id = R.id.saved_trips_header;
      TextView savedTripsHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedTripsHeader == null) {
        break missingId;
      }

      id = R.id.saved_trips_recyclerview;
      RecyclerView savedTripsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (savedTripsRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_menu_button;
      Button searchMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMenuButton == null) {
        break missingId;
      }

      id = R.id.text_button_add_destination;
      TextView textButtonAddDestination = ViewBindings.findChildViewById(rootView, id);
      if (textButtonAddDestination == null) {
        break missingId;
      }

      id = R.id.text_button_remove_destination;
      TextView textButtonRemoveDestination = ViewBindings.findChildViewById(rootView, id);
      if (textButtonRemoveDestination == null) {
        break missingId;
      }

      id = R.id.trip_waypoint_recyclerview;
      RecyclerView tripWaypointRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tripWaypointRecyclerview == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView. Another root type throws ClassCastException
      // even after all fifteen lookups succeed.
      return new FragmentCreateBeginEndBinding((NestedScrollView) rootView,
          addressPredictionsRecyclerview, calloutAction, clearAddressesButton, container,
          dismissCalloutView, recentAddressesRecyclerview, recentSearchesLayout,
          routeBuilderToolbar, routeSettingsButton, savedTripsHeader, savedTripsRecyclerview,
          searchMenuButton, textButtonAddDestination, textButtonRemoveDestination,
          tripWaypointRecyclerview);
    }
    // getResourceName gives a "package:type/entry" string, for example
    // "com.ralnovel.efsmobileapp:id/callout_action". That string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
