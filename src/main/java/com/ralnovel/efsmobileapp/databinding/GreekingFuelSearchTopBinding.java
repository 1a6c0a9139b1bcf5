/*
 * Holds references to the four placeholder views of the greeking_fuel_search_top layout, all typed
 * as plain View. inflate creates the tree and passes it to bind. bind requires each id to be
 * present and throws NullPointerException naming the first that is missing, in field order.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class GreekingFuelSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the layout may use any widget at these ids without breaking bind.
   */
  @NonNull
  public final View greekingDivider;

  @NonNull
  public final View greekingSearchAddressText;

  @NonNull
  public final View greekingSearchFilterButton;

  @NonNull
  public final View greekingSearchResultText;

  private GreekingFuelSearchTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greekingDivider, @NonNull View greekingSearchAddressText,
      @NonNull View greekingSearchFilterButton, @NonNull View greekingSearchResultText) {
    this.rootView = rootView;
    this.greekingDivider = greekingDivider;
    this.greekingSearchAddressText = greekingSearchAddressText;
    this.greekingSearchFilterButton = greekingSearchFilterButton;
    this.greekingSearchResultText = greekingSearchResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreekingFuelSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreekingFuelSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true the view is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.greeking_fuel_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreekingFuelSearchTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go divider, address text, filter button, result text. If both greeking_divider and
    // greeking_search_result_text are absent, id stops at greeking_divider.
    missingId: {
      id = R.id.greeking_divider;
      View greekingDivider = ViewBindings.findChildViewById(rootView, id);
      if (greekingDivider == null) {
        break missingId;
      }

      id = R.id.greeking_search_address_text;
      View greekingSearchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (greekingSearchAddressText == null) {
        break missingId;
      }

      id = R.id.greeking_search_filter_button;
      View greekingSearchFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (greekingSearchFilterButton == null) {
        break missingId;
      }

      id = R.id.greeking_search_result_text;
      View greekingSearchResultText = ViewBindings.findChildViewById(rootView, id);
      if (greekingSearchResultText == null) {
        break missingId;
      }

      // The root cast comes after all child checks, so a root of another type fails here with
      // ClassCastException.
      return new GreekingFuelSearchTopBinding((ConstraintLayout) rootView, greekingDivider,
          greekingSearchAddressText, greekingSearchFilterButton, greekingSearchResultText);
    }
    // Turns the stored id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
