/*
 * Binds the edit-transfer-to layout: a next button and a toolbar under a ConstraintLayout root,
 * with the same field names as ActivityEditAmountBinding. inflate builds
 * R.layout.activity_edit_transfer_to and passes its root to bind. bind returns a binding holding
 * both views, or throws NullPointerException naming the first ID not found.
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

/**
 * Instances exist only through bind, so both public fields are non-null and never reassigned.
 */
public final class ActivityEditTransferToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton transferEditNextButton;

  @NonNull
  public final Toolbar transferToEditToolbar;

  private ActivityEditTransferToBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton transferEditNextButton, @NonNull Toolbar transferToEditToolbar) {
    this.rootView = rootView;
    this.transferEditNextButton = transferEditNextButton;
    this.transferToEditToolbar = transferToEditToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTransferToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination in which a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_transfer_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTransferToBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Button before toolbar: if both IDs are missing, the break leaves id at
      // R.id.transfer_edit_next_button.
      id = R.id.transfer_edit_next_button;
      MaterialButton transferEditNextButton = ViewBindings.findChildViewById(rootView, id);
      if (transferEditNextButton == null) {
        break missingId;
      }

      id = R.id.transfer_to_edit_toolbar;
      Toolbar transferToEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferToEditToolbar == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityEditTransferToBinding((ConstraintLayout) rootView, transferEditNextButton,
          transferToEditToolbar);
    }
    // The message names the failed ID, e.g. "com.ralnovel.efsmobileapp:id/transfer_to_edit_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
