/*
 * Binds the create-trip layout: one toolbar found under a ConstraintLayout root. inflate builds
 * R.layout.activity_create_trip, optionally adds it to a parent and passes the root to bind. bind
 * returns the binding, or throws NullPointerException when the toolbar ID is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * The private constructor is reached only from bind after the toolbar is found, so
 * createTripToolbar is never null and never reassigned.
 */
public final class ActivityCreateTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar createTripToolbar;

  private ActivityCreateTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar createTripToolbar) {
    this.rootView = rootView;
    this.createTripToolbar = createTripToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout parameters are not resolved against a parent
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.create_trip_toolbar;
      Toolbar createTripToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createTripToolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though the toolbar was found.
      return new ActivityCreateTripBinding((ConstraintLayout) rootView, createTripToolbar);
    }
    // The message names the toolbar, e.g. "com.ralnovel.efsmobileapp:id/create_trip_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
