/*
 * Binds the trip-planning layout to typed fields. inflate loads fragment_plan_a_trip and passes
 * its root to bind. bind finds a create button, an empty-list text, a progress bar, a header and a
 * list by id, in that order, and stores them with the root in an immutable holder. The root must
 * be a ConstraintLayout. The first id that finds no view makes bind throw a NullPointerException
 * naming it instead of returning a holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPlanATripBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createTripButton;

  @NonNull
  public final TextView emptyListGraphic;

  @NonNull
  public final ProgressBar loadingSavedRoutes;

  @NonNull
  public final TextView savedTripsHeader;

  @NonNull
  public final RecyclerView savedTripsRecyclerview;

  /**
   * Private, so a holder exists only after bind has found all five views.
   */
  private FragmentPlanATripBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createTripButton, @NonNull TextView emptyListGraphic,
      @NonNull ProgressBar loadingSavedRoutes, @NonNull TextView savedTripsHeader,
      @NonNull RecyclerView savedTripsRecyclerview) {
    this.rootView = rootView;
    this.createTripButton = createTripButton;
    this.emptyListGraphic = emptyListGraphic;
    this.loadingSavedRoutes = loadingSavedRoutes;
    this.savedTripsHeader = savedTripsHeader;
    this.savedTripsRecyclerview = savedTripsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanATripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanATripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_plan_a_trip, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanATripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and reaches the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.create_trip_button;
      // The view type comes from this declaration, so a view with this id that is not a
      // MaterialButton throws ClassCastException rather than the missing-view error.
      MaterialButton createTripButton = ViewBindings.findChildViewById(rootView, id);
      if (createTripButton == null) {
        break missingId;
      }

      id = R.id.empty_list_graphic;
      TextView emptyListGraphic = ViewBindings.findChildViewById(rootView, id);
      if (emptyListGraphic == null) {
        break missingId;
      }

      id = R.id.loading_saved_routes;
      ProgressBar loadingSavedRoutes = ViewBindings.findChildViewById(rootView, id);
      if (loadingSavedRoutes == null) {
        break missingId;
      }

      id = R.id.saved_trips_header;
      TextView savedTripsHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedTripsHeader == null) {
        break missingId;
      }

      id = R.id.saved_trips_recyclerview;
      RecyclerView savedTripsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (savedTripsRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every lookup has succeeded.
      return new FragmentPlanATripBinding((ConstraintLayout) rootView, createTripButton,
          emptyListGraphic, loadingSavedRoutes, savedTripsHeader, savedTripsRecyclerview);
    }
    // Example: if saved_trips_header and saved_trips_recyclerview are both missing, the checks
    // stop at the header, so only its id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
