/*
 * Wraps an inflated include_fuelstop_search_results layout and exposes seven required children as
 * non-null typed fields, among them a MaterialButton, a RecyclerView and three TextViews.
 * Construction goes only through bind, which checks each id in field order and throws, naming the
 * first one absent, so a returned binding always holds all seven. Both inflate overloads inflate
 * without attaching, add the root to the parent if asked, and then bind it.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class IncludeFuelstopSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final ImageView grabber;

  /**
   * The header_divider id is also looked up by other bindings; findChildViewById searches only
   * under this root, so a view with the same id elsewhere is not picked up.
   */
  @NonNull
  public final View headerDivider;

  /**
   * Only a reference is held here; no adapter or layout manager is set, so the code that owns this
   * binding must supply them before the list shows any items.
   */
  @NonNull
  public final RecyclerView mapListview;

  @NonNull
  public final TextView noStationsFound;

  @NonNull
  public final TextView resultCountHeader;

  @NonNull
  public final TextView resultSortType;

  private IncludeFuelstopSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton filtersButton, @NonNull ImageView grabber,
      @NonNull View headerDivider, @NonNull RecyclerView mapListview,
      @NonNull TextView noStationsFound, @NonNull TextView resultCountHeader,
      @NonNull TextView resultSortType) {
    this.rootView = rootView;
    this.filtersButton = filtersButton;
    this.grabber = grabber;
    this.headerDivider = headerDivider;
    this.mapListview = mapListview;
    this.noStationsFound = noStationsFound;
    this.resultCountHeader = resultCountHeader;
    this.resultSortType = resultSortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFuelstopSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFuelstopSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root even when parent is given;
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_fuelstop_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFuelstopSearchResultsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The filters button is checked first, so its id is the one reported whenever it is missing,
      // whatever else is also absent.
      id = R.id.filters_button;
      MaterialButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.grabber;
      ImageView grabber = ViewBindings.findChildViewById(rootView, id);
      if (grabber == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.map_listview;
      RecyclerView mapListview = ViewBindings.findChildViewById(rootView, id);
      if (mapListview == null) {
        break missingId;
      }

      id = R.id.no_stations_found;
      TextView noStationsFound = ViewBindings.findChildViewById(rootView, id);
      if (noStationsFound == null) {
        break missingId;
      }

      id = R.id.result_count_header;
      TextView resultCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultCountHeader == null) {
        break missingId;
      }

      id = R.id.result_sort_type;
      TextView resultSortType = ViewBindings.findChildViewById(rootView, id);
      if (resultSortType == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // seven children were found.
      return new IncludeFuelstopSearchResultsBinding((ConstraintLayout) rootView, filtersButton,
          grabber, headerDivider, mapListview, noStationsFound, resultCountHeader, resultSortType);
    }
    // id is the last one assigned before the break; e.g. a missing map_listview gives a message
    // ending in :id/map_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
