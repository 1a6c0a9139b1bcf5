/*
 * Binds the edit-transfer-schedule layout: a toolbar and a next button under a ConstraintLayout
 * root, exposed both through getRoot and as container. inflate builds
 * R.layout.activity_edit_transfer_schedule and passes the root to bind. bind casts the root, looks
 * up both IDs in order, and returns the binding or throws NullPointerException naming the first
 * missing ID. Its fields match those of ActivityEditScheduleAmountBinding one for one, so code
 * using either binding sees the same names.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityEditTransferScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar editScheduleToolbar;

  @NonNull
  public final MaterialButton editTransferNextButton;

  private ActivityEditTransferScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar editScheduleToolbar,
      @NonNull MaterialButton editTransferNextButton) {
    this.rootView = rootView;
    this.container = container;
    this.editScheduleToolbar = editScheduleToolbar;
    this.editTransferNextButton = editTransferNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTransferScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTransferScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root; attaching happens only if asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_transfer_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTransferScheduleBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that isn't a ConstraintLayout fails here with ClassCastException before either
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_schedule_toolbar;
      Toolbar editScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleToolbar == null) {
        break missingId;
      }

      id = R.id.edit_transfer_next_button;
      MaterialButton editTransferNextButton = ViewBindings.findChildViewById(rootView, id);
      if (editTransferNextButton == null) {
        break missingId;
      }

      return new ActivityEditTransferScheduleBinding(container, container, editScheduleToolbar,
          editTransferNextButton);
    }
    // id is either R.id.edit_schedule_toolbar or R.id.edit_transfer_next_button, whichever lookup
    // broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
