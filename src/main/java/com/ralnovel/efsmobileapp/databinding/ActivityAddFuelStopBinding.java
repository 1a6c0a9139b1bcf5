/*
 * Binds the add-fuel-stop layout, exposing its ConstraintLayout root and the single required
 * toolbar found under it by id; bind throws NullPointerException naming the toolbar's resource if
 * the toolbar is absent.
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

public final class ActivityAddFuelStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar addFuelStopToolbar;

  private ActivityAddFuelStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar addFuelStopToolbar) {
    this.rootView = rootView;
    this.addFuelStopToolbar = addFuelStopToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFuelStopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFuelStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_add_fuel_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFuelStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_fuel_stop_toolbar;
      Toolbar addFuelStopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addFuelStopToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddFuelStopBinding((ConstraintLayout) rootView, addFuelStopToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
