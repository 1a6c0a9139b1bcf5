/*
 * Binds the fragment_trip_summary_details layout to a plain View, a RecyclerView and an
 * AppCompatTextView beneath a root ConstraintLayout. Both inflate overloads and direct wrapping
 * meet in bind, which searches for the three children in a set order. A missing child ends bind
 * with a NullPointerException carrying that child's resource name; otherwise the constructor
 * receives all three views and the root.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTripSummaryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RecyclerView mapPreviewListview;

  @NonNull
  public final AppCompatTextView tripCreatedTextView;

  private FragmentTripSummaryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull RecyclerView mapPreviewListview,
      @NonNull AppCompatTextView tripCreatedTextView) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.mapPreviewListview = mapPreviewListview;
    this.tripCreatedTextView = tripCreatedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_summary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Searches divider, list, then text view; the first miss leaves id on that view and skips the
    // rest.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.map_preview_listview;
      RecyclerView mapPreviewListview = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewListview == null) {
        break missingId;
      }

      id = R.id.trip_created_text_view;
      AppCompatTextView tripCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripCreatedTextView == null) {
        break missingId;
      }

      // All three children have been found by this point; the root still has to be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentTripSummaryDetailsBinding((ConstraintLayout) rootView, headerDivider,
          mapPreviewListview, tripCreatedTextView);
    }
    // Reached only by a break, never by falling through, because the block's last statement
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
