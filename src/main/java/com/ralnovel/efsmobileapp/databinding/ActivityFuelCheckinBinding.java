/*
 * Binds the activity_fuel_checkin layout, a ConstraintLayout root holding a Toolbar. inflate
 * creates the tree from the layout and passes it to bind. bind exposes the root under a second
 * name, container, and finds the toolbar beneath it. It throws when the toolbar is missing, and
 * otherwise returns a new instance whose getRoot gives back the same root.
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

public final class ActivityFuelCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; it is public under this name while rootView stays behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar mainToolbar;

  private ActivityFuelCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters; attaching happens only through the addView below,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_fuel_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelCheckinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The container comes from the root by cast rather than by lookup, so it can never cause the
      // missing-view error. A root of another type throws ClassCastException here, before the
      // toolbar is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityFuelCheckinBinding((ConstraintLayout) rootView, container, mainToolbar);
    }
    // Only the toolbar lookup can break out, so the name reported is always that of main_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
