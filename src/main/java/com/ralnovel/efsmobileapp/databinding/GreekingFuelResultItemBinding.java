/*
 * Holds references to the five placeholder views of the greeking_fuel_result_item layout, each
 * typed only as View. inflate creates the tree and hands it to bind. bind looks up every id in a
 * fixed order and throws NullPointerException naming the first one absent. A returned binding
 * therefore always has all five views.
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

public final class GreekingFuelResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields: any widget class at these ids satisfies bind, so the layout can change
   * their element types without changes here.
   */
  @NonNull
  public final View greekingBrandLogo;

  @NonNull
  public final View greekingResultOneDesc;

  /**
   * Separate from greekingResultOneDesc: bind requires both greeking_result_one_desc and
   * greeking_result_one_disc.
   */
  @NonNull
  public final View greekingResultOneDisc;

  @NonNull
  public final View greekingResultOneDistance;

  @NonNull
  public final View greekingResultOneTitle;

  private GreekingFuelResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greekingBrandLogo, @NonNull View greekingResultOneDesc,
      @NonNull View greekingResultOneDisc, @NonNull View greekingResultOneDistance,
      @NonNull View greekingResultOneTitle) {
    this.rootView = rootView;
    this.greekingBrandLogo = greekingBrandLogo;
    this.greekingResultOneDesc = greekingResultOneDesc;
    this.greekingResultOneDisc = greekingResultOneDisc;
    this.greekingResultOneDistance = greekingResultOneDistance;
    this.greekingResultOneTitle = greekingResultOneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreekingFuelResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreekingFuelResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added manually when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.greeking_fuel_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreekingFuelResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order. If greeking_result_one_title is the only absent view, the four
    // earlier checks pass and the break leaves id at R.id.greeking_result_one_title.
    missingId: {
      id = R.id.greeking_brand_logo;
      View greekingBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (greekingBrandLogo == null) {
        break missingId;
      }

      id = R.id.greeking_result_one_desc;
      View greekingResultOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (greekingResultOneDesc == null) {
        break missingId;
      }

      id = R.id.greeking_result_one_disc;
      View greekingResultOneDisc = ViewBindings.findChildViewById(rootView, id);
      if (greekingResultOneDisc == null) {
        break missingId;
      }

      id = R.id.greeking_result_one_distance;
      View greekingResultOneDistance = ViewBindings.findChildViewById(rootView, id);
      if (greekingResultOneDistance == null) {
        break missingId;
      }

      id = R.id.greeking_result_one_title;
      View greekingResultOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (greekingResultOneTitle == null) {
        break missingId;
      }

      // Child views were found by searching inside rootView, which is cast here; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new GreekingFuelResultItemBinding((ConstraintLayout) rootView, greekingBrandLogo,
          greekingResultOneDesc, greekingResultOneDisc, greekingResultOneDistance,
          greekingResultOneTitle);
    }
    // Only reachable by a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
