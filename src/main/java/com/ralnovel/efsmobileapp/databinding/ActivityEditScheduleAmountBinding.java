/*
 * Binds the edit-schedule-amount layout: a toolbar and a next button under a ConstraintLayout root
 * that is also exposed as container. inflate builds R.layout.activity_edit_schedule_amount, adds
 * it to parent when asked and calls bind. bind casts the root first, then looks up the two IDs in
 * order. It either returns the binding or throws NullPointerException naming the first missing ID.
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

public final class ActivityEditScheduleAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind passes one cast value for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar editScheduleToolbar;

  @NonNull
  public final MaterialButton editTransferNextButton;

  private ActivityEditScheduleAmountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEditScheduleAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditScheduleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_schedule_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditScheduleAmountBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when the toolbar and button are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edit_schedule_toolbar;
      Toolbar editScheduleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleToolbar == null) {
        break missingId;
      }

      // Checked after the toolbar, so with both missing the message names edit_schedule_toolbar.
      id = R.id.edit_transfer_next_button;
      MaterialButton editTransferNextButton = ViewBindings.findChildViewById(rootView, id);
      if (editTransferNextButton == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as the container field.
      return new ActivityEditScheduleAmountBinding(container, container, editScheduleToolbar,
          editTransferNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
