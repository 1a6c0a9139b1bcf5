/*
 * Binds the fuel_map_marker layout, whose root is a RelativeLayout, to eight children: a
 * ConstraintLayout, six ImageViews and one TextView. Inflation always happens detached and is
 * handed to bind, and bind can also wrap a view inflated elsewhere. bind searches for all eight
 * children in declaration order and stops at the first one missing, throwing NullPointerException
 * with its resource name. A binding therefore exists only when every child was found, and all
 * public fields can be used without null checks.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FuelMapMarkerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching getRoot's return type, so callers get the root without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID lookup as a child of the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView mapMarkerDot;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView markerText;

  @NonNull
  public final ImageView selectedStrokedTriangle;

  @NonNull
  public final ImageView selectedTrianglePoint;

  @NonNull
  public final ImageView strokedTriangle;

  @NonNull
  public final ImageView trianglePoint;

  /**
   * Private; bind is the only caller and has null-checked all eight views before calling it.
   */
  private FuelMapMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView mapMarkerDot,
      @NonNull ImageView markerIcon, @NonNull TextView markerText,
      @NonNull ImageView selectedStrokedTriangle, @NonNull ImageView selectedTrianglePoint,
      @NonNull ImageView strokedTriangle, @NonNull ImageView trianglePoint) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mapMarkerDot = mapMarkerDot;
    this.markerIcon = markerIcon;
    this.markerText = markerText;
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
  public static FuelMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fuel_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps sets id first, then searches; a null result breaks out with id
    // naming that view, and no later views are searched.
    missingId: {
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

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

      id = R.id.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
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

      // Last lookup; for example, if only triangle_point is absent, all seven earlier searches
      // succeed and the exception names triangle_point.
      id = R.id.triangle_point;
      ImageView trianglePoint = ViewBindings.findChildViewById(rootView, id);
      if (trianglePoint == null) {
        break missingId;
      }

      // Passes the root through a RelativeLayout cast, so a root of any other type throws
      // ClassCastException even after every child has been found.
      return new FuelMapMarkerBinding((RelativeLayout) rootView, mainContainer, mapMarkerDot,
          markerIcon, markerText, selectedStrokedTriangle, selectedTrianglePoint, strokedTriangle,
          trianglePoint);
    }
    // Reached only by a break; getResourceName renders the failed integer ID as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
