/*
 * Wraps an inflated include_fuelstop_search_greekingtop layout with a ConstraintLayout root and
 * holds three required child views, each typed only as View. bind looks them up in a fixed order
 * and either builds the object with all three or throws, naming the first absent id. Both inflate
 * overloads reach bind after inflating.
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

public final class IncludeFuelstopSearchGreekingtopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like the two fields below, so callers can use only View methods on these
   * views without a cast.
   */
  @NonNull
  public final View greekingDivider;

  @NonNull
  public final View greekingSearchAddressText;

  @NonNull
  public final View greekingSearchFilterButton;

  private IncludeFuelstopSearchGreekingtopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greekingDivider, @NonNull View greekingSearchAddressText,
      @NonNull View greekingSearchFilterButton) {
    this.rootView = rootView;
    this.greekingDivider = greekingDivider;
    this.greekingSearchAddressText = greekingSearchAddressText;
    this.greekingSearchFilterButton = greekingSearchFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params; attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_fuelstop_search_greekingtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingtopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // If greeking_divider is present but greeking_search_address_text is missing, id is left at
      // the second id when the block breaks, so the message names greeking_search_address_text.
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeFuelstopSearchGreekingtopBinding((ConstraintLayout) rootView, greekingDivider,
          greekingSearchAddressText, greekingSearchFilterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
