/*
 * Binds the edit-amount layout: a next button and a toolbar under a ConstraintLayout root. Callers
 * use inflate to build R.layout.activity_edit_amount and bind it, or call bind on a view already
 * inflated. Either way the result has both fields set, or bind throws NullPointerException naming
 * the missing ID.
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

public final class ActivityEditAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton transferEditNextButton;

  @NonNull
  public final Toolbar transferToEditToolbar;

  private ActivityEditAmountBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditAmountBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The button is checked before the toolbar, so when both are missing the message names
      // transfer_edit_next_button.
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

      // rootView is cast only after both lookups succeed; a root that isn't a ConstraintLayout
      // then throws ClassCastException.
      return new ActivityEditAmountBinding((ConstraintLayout) rootView, transferEditNextButton,
          transferToEditToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
