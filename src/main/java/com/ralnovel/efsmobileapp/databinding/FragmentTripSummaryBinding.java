/*
 * Binds the fragment_trip_summary layout: a MaterialButton, an AppCompatButton, a TabLayout and a
 * ViewPager2 inside a root ConstraintLayout. Every inflate call passes the fresh root to bind,
 * which looks up the four children in declaration order. The first lookup that returns null stops
 * the process and raises NullPointerException with that view's resource name; only when all four
 * are found is the binding built, so callers can use every field without null checks.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTripSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tripSummaryPager;

  private FragmentTripSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteButton, @NonNull AppCompatButton dismissButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tripSummaryPager) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.dismissButton = dismissButton;
    this.tabLayout = tabLayout;
    this.tripSummaryPager = tripSummaryPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; when attachToParent is true the root is added to parent
    // afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so its value at a break is always the ID of the view
    // that was not found.
    missingId: {
      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // Example: with both buttons present but no tab_layout child, the block exits here and the
      // exception names the tab_layout resource; the pager is never looked up.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.trip_summary_pager;
      ViewPager2 tripSummaryPager = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryPager == null) {
        break missingId;
      }

      // Casting rootView requires the passed view to be a ConstraintLayout; a different root type
      // throws ClassCastException here even though all lookups passed.
      return new FragmentTripSummaryBinding((ConstraintLayout) rootView, deleteButton,
          dismissButton, tabLayout, tripSummaryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
