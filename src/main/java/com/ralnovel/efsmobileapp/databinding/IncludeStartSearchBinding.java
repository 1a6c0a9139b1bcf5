/*
 * Binds the include_start_search layout to typed fields, so callers can reach the fuel header, the
 * two search controls and the inner image-and-text block without their own id lookups. Both
 * inflate overloads end in bind. bind looks up each required child by id and either returns a
 * fully filled instance or throws a NullPointerException naming the first id it could not find.
 * The root ConstraintLayout is also exposed as startSearchBottomSheet, so that field and the
 * private root hold the same object.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class IncludeStartSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findFuelHeader;

  @NonNull
  public final TextView searchNearbyButton;

  @NonNull
  public final Button searchRouteButton;

  @NonNull
  public final ImageView searchWexImage;

  @NonNull
  public final ConstraintLayout searchWexLayout;

  @NonNull
  public final TextView searchWexSubtitle;

  @NonNull
  public final TextView searchWexTitle;

  /**
   * bind fills this by casting rootView itself rather than by a child lookup, so it aliases the
   * root.
   */
  @NonNull
  public final ConstraintLayout startSearchBottomSheet;

  private IncludeStartSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findFuelHeader, @NonNull TextView searchNearbyButton,
      @NonNull Button searchRouteButton, @NonNull ImageView searchWexImage,
      @NonNull ConstraintLayout searchWexLayout, @NonNull TextView searchWexSubtitle,
      @NonNull TextView searchWexTitle, @NonNull ConstraintLayout startSearchBottomSheet) {
    this.rootView = rootView;
    this.findFuelHeader = findFuelHeader;
    this.searchNearbyButton = searchNearbyButton;
    this.searchRouteButton = searchRouteButton;
    this.searchWexImage = searchWexImage;
    this.searchWexLayout = searchWexLayout;
    this.searchWexSubtitle = searchWexSubtitle;
    this.searchWexTitle = searchWexTitle;
    this.startSearchBottomSheet = startSearchBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while attachment
    // is left to the next step; bind then receives the detached root.
    View root = inflater.inflate(R.layout.include_start_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStartSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // first required view that was not found. The checks run in this fixed order, and the first
    // failure skips the rest.
    missingId: {
      id = R.id.find_fuel_header;
      TextView findFuelHeader = ViewBindings.findChildViewById(rootView, id);
      if (findFuelHeader == null) {
        break missingId;
      }

      id = R.id.search_nearby_button;
      TextView searchNearbyButton = ViewBindings.findChildViewById(rootView, id);
      if (searchNearbyButton == null) {
        break missingId;
      }

      id = R.id.search_route_button;
      Button searchRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRouteButton == null) {
        break missingId;
      }

      id = R.id.search_wex_image;
      ImageView searchWexImage = ViewBindings.findChildViewById(rootView, id);
      if (searchWexImage == null) {
        break missingId;
      }

      id = R.id.search_wex_layout;
      ConstraintLayout searchWexLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchWexLayout == null) {
        break missingId;
      }

      id = R.id.search_wex_subtitle;
      TextView searchWexSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchWexSubtitle == null) {
        break missingId;
      }

      id = R.id.search_wex_title;
      TextView searchWexTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchWexTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which is a different
      // error from the missing-view message below.
      ConstraintLayout startSearchBottomSheet = (ConstraintLayout) rootView;

      return new IncludeStartSearchBinding((ConstraintLayout) rootView, findFuelHeader,
          searchNearbyButton, searchRouteButton, searchWexImage, searchWexLayout,
          searchWexSubtitle, searchWexTitle, startSearchBottomSheet);
    }
    // The message carries the full resource name, for example
    // "com.ralnovel.efsmobileapp:id/search_wex_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
