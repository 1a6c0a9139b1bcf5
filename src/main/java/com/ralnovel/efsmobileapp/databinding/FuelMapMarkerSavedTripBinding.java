/*
 * Holds typed references to the views of the fuel_map_marker_saved_trip layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind can also be called on a tree inflated elsewhere. It checks every required child
 * and throws if one is absent, so a returned binding has every field set. All references are final
 * and set once, so a binding always reflects the tree it was built from.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FuelMapMarkerSavedTripBinding implements ViewBinding {
  /**
   * The same object as mainContainer, because bind passes the root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to RelativeLayout, so the layout's root must
   * be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView mapMarkerDot;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final LinearLayoutCompat markerWrapper;

  @NonNull
  public final ImageView selectedStrokedTriangle;

  @NonNull
  public final ImageView selectedTrianglePoint;

  @NonNull
  public final ImageView strokedTriangle;

  @NonNull
  public final ImageView trianglePoint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FuelMapMarkerSavedTripBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView mapMarkerDot,
      @NonNull ImageView markerIcon, @NonNull LinearLayoutCompat markerWrapper,
      @NonNull ImageView selectedStrokedTriangle, @NonNull ImageView selectedTrianglePoint,
      @NonNull ImageView strokedTriangle, @NonNull ImageView trianglePoint) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mapMarkerDot = mapMarkerDot;
    this.markerIcon = markerIcon;
    this.markerWrapper = markerWrapper;
    this.selectedStrokedTriangle = selectedStrokedTriangle;
    this.selectedTrianglePoint = selectedTrianglePoint;
    this.strokedTriangle = strokedTriangle;
    this.trianglePoint = trianglePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelMapMarkerSavedTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelMapMarkerSavedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards; parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fuel_map_marker_saved_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelMapMarkerSavedTripBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // Ids are tried in field order: if both marker_icon and triangle_point are absent, the message
    // names marker_icon.
    missingId: {
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.map_marker_dot;
      ImageView mapMarkerDot = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerDot == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.marker_wrapper;
      LinearLayoutCompat markerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (markerWrapper == null) {
        break missingId;
      }

      id = R.id.selected_stroked_triangle;
      ImageView selectedStrokedTriangle = ViewBindings.findChildViewById(rootView, id);
      if (selectedStrokedTriangle == null) {
        break missingId;
      }

      id = R.id.selected_triangle_point;
      ImageView selectedTrianglePoint = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrianglePoint == null) {
        break missingId;
      }

      id = R.id.stroked_triangle;
      ImageView strokedTriangle = ViewBindings.findChildViewById(rootView, id);
      if (strokedTriangle == null) {
        break missingId;
      }

      id = R.id.triangle_point;
      ImageView trianglePoint = ViewBindings.findChildViewById(rootView, id);
      if (trianglePoint == null) {
        break missingId;
      }

      return new FuelMapMarkerSavedTripBinding((RelativeLayout) rootView, mainContainer,
          mapMarkerDot, markerIcon, markerWrapper, selectedStrokedTriangle, selectedTrianglePoint,
          strokedTriangle, trianglePoint);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
