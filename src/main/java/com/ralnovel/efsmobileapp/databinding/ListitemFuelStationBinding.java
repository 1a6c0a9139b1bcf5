/*
 * Holds the views of the listitem_fuel_station layout: a ConstraintLayout root, two ImageViews, an
 * ImageButton and four TextViews, all set once. Each inflate overload inflates the layout and
 * passes its root to bind, which is the only route to the private constructor. bind runs seven id
 * lookups in a fixed order, edge_logo first and station_savings_text last. The first lookup that
 * returns null jumps past the return, and its id is resolved to a resource name for the
 * NullPointerException.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemFuelStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edgeLogo;

  @NonNull
  public final ImageButton fuelFavorite;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stationDistanceText;

  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final TextView stationSavingsText;

  private ListitemFuelStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView edgeLogo, @NonNull ImageButton fuelFavorite,
      @NonNull ImageView imageBrand, @NonNull TextView priceText,
      @NonNull TextView stationDistanceText, @NonNull TextView stationNameText,
      @NonNull TextView stationSavingsText) {
    this.rootView = rootView;
    this.edgeLogo = edgeLogo;
    this.fuelFavorite = fuelFavorite;
    this.imageBrand = imageBrand;
    this.priceText = priceText;
    this.stationDistanceText = stationDistanceText;
    this.stationNameText = stationNameText;
    this.stationSavingsText = stationSavingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFuelStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFuelStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not parent; attaching, if asked,
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_fuel_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFuelStationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.edge_logo;
      ImageView edgeLogo = ViewBindings.findChildViewById(rootView, id);
      if (edgeLogo == null) {
        break missingId;
      }

      id = R.id.fuel_favorite;
      // The ImageButton type comes from this assignment, since findChildViewById is generic; a
      // plain ImageView under fuel_favorite would fail with ClassCastException here, not with the
      // missing-view error.
      ImageButton fuelFavorite = ViewBindings.findChildViewById(rootView, id);
      if (fuelFavorite == null) {
        break missingId;
      }

      id = R.id.image_brand;
      ImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.station_distance_text;
      TextView stationDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (stationDistanceText == null) {
        break missingId;
      }

      id = R.id.station_name_text;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.station_savings_text;
      TextView stationSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (stationSavingsText == null) {
        break missingId;
      }

      // Four of these arguments are TextViews, so a swap among them would compile; their order
      // must match the constructor's parameter list exactly.
      return new ListitemFuelStationBinding((ConstraintLayout) rootView, edgeLogo, fuelFavorite,
          imageBrand, priceText, stationDistanceText, stationNameText, stationSavingsText);
    }
    // id holds the first id that failed, so with edge_logo through price_text found and
    // station_distance_text missing, the message ends in id/station_distance_text and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
