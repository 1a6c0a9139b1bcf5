/*
 * Holds typed references to the loading-state views of the fuelstop_search_greeking layout: a
 * shimmer container, a progress background, a spinner with its text, and a guideline. inflate
 * builds the tree and passes it to bind. bind finds each of the five children by id and throws on
 * the first one missing, so every public field is non-null once a binding exists.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FuelstopSearchGreekingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view at greeking_view is not a ShimmerFrameLayout, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShimmerFrameLayout greekingView;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final TextView progressText;

  /**
   * A ConstraintLayout guideline draws nothing, but it is still a child view, so bind looks it up
   * and fails like any other if it is absent.
   */
  @NonNull
  public final Guideline sixtyPercent;

  private FuelstopSearchGreekingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout greekingView, @NonNull View progressBg,
      @NonNull ProgressBar progressCircle, @NonNull TextView progressText,
      @NonNull Guideline sixtyPercent) {
    this.rootView = rootView;
    this.greekingView = greekingView;
    this.progressBg = progressBg;
    this.progressCircle = progressCircle;
    this.progressText = progressText;
    this.sixtyPercent = sixtyPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelstopSearchGreekingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelstopSearchGreekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root is already in parent
    // when bind runs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fuelstop_search_greeking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelstopSearchGreekingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id. For
    // example, a layout without progress_circle fails there, before progress_text is checked.
    missingId: {
      id = R.id.greeking_view;
      ShimmerFrameLayout greekingView = ViewBindings.findChildViewById(rootView, id);
      if (greekingView == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sixty_percent;
      Guideline sixtyPercent = ViewBindings.findChildViewById(rootView, id);
      if (sixtyPercent == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of another type
      // throws ClassCastException here.
      return new FuelstopSearchGreekingBinding((ConstraintLayout) rootView, greekingView,
          progressBg, progressCircle, progressText, sixtyPercent);
    }
    // getResourceName gives the package:type/entry form, so the message shows which id in the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
