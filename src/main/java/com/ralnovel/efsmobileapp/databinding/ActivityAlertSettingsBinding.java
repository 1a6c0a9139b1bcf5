/*
 * Binds the alert-settings layout: bind finds a RecyclerView, a toolbar and a RelativeLayout by id
 * under a ConstraintLayout root and stores them in final fields. Lookups run in the order recycler
 * view, toolbar, loading view. The first one missing stops bind with a NullPointerException naming
 * its resource.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alertSettingsRecyclerview;

  @NonNull
  public final Toolbar alertSettingsToolbar;

  /**
   * RelativeLayout found by its loading_view id among the root's descendants.
   */
  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Private; instances come only from bind once all three views are found.
   */
  private ActivityAlertSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alertSettingsRecyclerview, @NonNull Toolbar alertSettingsToolbar,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.alertSettingsRecyclerview = alertSettingsRecyclerview;
    this.alertSettingsToolbar = alertSettingsToolbar;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays unattached and takes no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root itself is returned because attachToParent is false here; attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alert_settings_recyclerview;
      RecyclerView alertSettingsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsRecyclerview == null) {
        break missingId;
      }

      id = R.id.alert_settings_toolbar;
      Toolbar alertSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAlertSettingsBinding((ConstraintLayout) rootView,
          alertSettingsRecyclerview, alertSettingsToolbar, loadingView);
    }
    // For example, a layout without alert_settings_toolbar reports "Missing required view with ID:
    // com.ralnovel.efsmobileapp:id/alert_settings_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
