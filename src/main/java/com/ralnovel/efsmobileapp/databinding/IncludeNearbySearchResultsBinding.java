/*
 * Wraps the nearby-search-results layout so callers reach each of its views through a typed final
 * field instead of looking them up by id. Both inflate overloads end in bind, which resolves all
 * fifteen views under the root in a fixed order and passes them to the private constructor. If any
 * required id is absent, bind stops at the first one and throws with that resource name, so no
 * partially filled binding is ever returned.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IncludeNearbySearchResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type comes from the cast in bind, so a
   * layout whose top element is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonSearch;

  @NonNull
  public final LinearLayoutCompat editLocationHeader;

  @NonNull
  public final TextInputEditText editLocationTextInput;

  @NonNull
  public final TextInputLayout editLocationTextLayout;

  @NonNull
  public final MaterialButton filtersButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView mapListview;

  @NonNull
  public final TextView noStations;

  @NonNull
  public final RecyclerView predictiveLocations;

  @NonNull
  public final TextView resultCountHeader;

  @NonNull
  public final RecyclerView savedLocations;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayoutText;

  @NonNull
  public final LinearLayoutCompat searchLocationEditPane;

  /**
   * Receives views that bind has already resolved. The parameter order must match the argument
   * order at the return in bind, because several parameters share a type (three RecyclerView, two
   * TextInputEditText, two TextInputLayout, two LinearLayoutCompat, two ImageView, two TextView),
   * so a swap would still compile but would attach a field to the wrong view.
   */
  private IncludeNearbySearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backButtonSearch,
      @NonNull LinearLayoutCompat editLocationHeader,
      @NonNull TextInputEditText editLocationTextInput,
      @NonNull TextInputLayout editLocationTextLayout, @NonNull MaterialButton filtersButton,
      @NonNull View headerDivider, @NonNull RecyclerView mapListview, @NonNull TextView noStations,
      @NonNull RecyclerView predictiveLocations, @NonNull TextView resultCountHeader,
      @NonNull RecyclerView savedLocations, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchLayoutText,
      @NonNull LinearLayoutCompat searchLocationEditPane) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonSearch = backButtonSearch;
    this.editLocationHeader = editLocationHeader;
    this.editLocationTextInput = editLocationTextInput;
    this.editLocationTextLayout = editLocationTextLayout;
    this.filtersButton = filtersButton;
    this.headerDivider = headerDivider;
    this.mapListview = mapListview;
    this.noStations = noStations;
    this.predictiveLocations = predictiveLocations;
    this.resultCountHeader = resultCountHeader;
    this.savedLocations = savedLocations;
    this.searchEditText = searchEditText;
    this.searchLayoutText = searchLayoutText;
    this.searchLocationEditPane = searchLocationEditPane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNearbySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not resolved against any
    // container, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNearbySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for the parent's
    // type while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.include_nearby_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any id fails here rather than later,
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static IncludeNearbySearchResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null, the break leaves id
    // holding the view that failed; only the return at the end of the block exits normally.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // local type on assignment, so a view with this id but of another class throws
      // ClassCastException instead of yielding null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonSearch;
      ImageView backButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSearch == null) {
        break missingId;
      }

      id = R.id.edit_location_header;
      LinearLayoutCompat editLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (editLocationHeader == null) {
        break missingId;
      }

      id = R.id.editLocationTextInput;
      TextInputEditText editLocationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editLocationTextInput == null) {
        break missingId;
      }

      id = R.id.editLocationTextLayout;
      TextInputLayout editLocationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLocationTextLayout == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      MaterialButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.mapListview;
      RecyclerView mapListview = ViewBindings.findChildViewById(rootView, id);
      if (mapListview == null) {
        break missingId;
      }

      id = R.id.no_stations;
      TextView noStations = ViewBindings.findChildViewById(rootView, id);
      if (noStations == null) {
        break missingId;
      }

      id = R.id.predictive_locations;
      RecyclerView predictiveLocations = ViewBindings.findChildViewById(rootView, id);
      if (predictiveLocations == null) {
        break missingId;
      }

      id = R.id.result_count_header;
      TextView resultCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultCountHeader == null) {
        break missingId;
      }

      id = R.id.savedLocations;
      RecyclerView savedLocations = ViewBindings.findChildViewById(rootView, id);
      if (savedLocations == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayoutText;
      TextInputLayout searchLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutText == null) {
        break missingId;
      }

      id = R.id.search_location_edit_pane;
      LinearLayoutCompat searchLocationEditPane = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationEditPane == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups found a view.
      return new IncludeNearbySearchResultsBinding((ConstraintLayout) rootView, backButton,
          backButtonSearch, editLocationHeader, editLocationTextInput, editLocationTextLayout,
          filtersButton, headerDivider, mapListview, noStations, predictiveLocations,
          resultCountHeader, savedLocations, searchEditText, searchLayoutText,
          searchLocationEditPane);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // For example, if filtersButton is absent, the five lookups before it succeed, id is left at
    // R.id.filtersButton, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
