/*
 * Binds the edit-cardholder layout: a toolbar found by ID, plus the ConstraintLayout root itself
 * exposed as mainLayout. inflate builds R.layout.activity_edit_cardholder and calls bind. bind
 * returns the binding, or throws NullPointerException if the toolbar ID is absent.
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

public final class ActivityEditCardholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar editRegistrationToolbar;

  /**
   * Same object as rootView: it is the root cast to ConstraintLayout, not a child found by ID, so
   * getRoot() and mainLayout refer to one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private ActivityEditCardholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar editRegistrationToolbar, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.editRegistrationToolbar = editRegistrationToolbar;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_cardholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardholderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_registration_toolbar;
      Toolbar editRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editRegistrationToolbar == null) {
        break missingId;
      }

      // No lookup or null check is needed because this view is the root itself; a root of another
      // type throws ClassCastException here, after the toolbar was found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new ActivityEditCardholderBinding((ConstraintLayout) rootView, editRegistrationToolbar,
          mainLayout);
    }
    // Only the toolbar lookup can break, so id here is always R.id.edit_registration_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
