/*
 * Ties the transfer-funds screen layout to typed fields so callers reach its toolbar and next
 * button without looking them up again. Both inflate overloads build the view tree from
 * R.layout.activity_transfer_funds and pass it to bind. bind checks each required child by id and
 * throws if one is absent, so a binding object exists only once every lookup has succeeded.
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

public final class ActivityTransferFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself cast to ConstraintLayout, not a child found by id, so it is never the view
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar transferFundsToolbar;

  @NonNull
  public final MaterialButton transferNextButton;

  private ActivityTransferFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar transferFundsToolbar,
      @NonNull MaterialButton transferNextButton) {
    this.rootView = rootView;
    this.container = container;
    this.transferFundsToolbar = transferFundsToolbar;
    this.transferNextButton = transferNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false so the root picks up parent's layout params, then
   * adds it by hand; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityTransferFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferFundsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Lookups run toolbar first, then button, so if both are absent the error names only
    // transfer_funds_toolbar.
    missingId: {
      id = R.id.transfer_funds_toolbar;
      Toolbar transferFundsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsToolbar == null) {
        break missingId;
      }

      id = R.id.transfer_next_button;
      MaterialButton transferNextButton = ViewBindings.findChildViewById(rootView, id);
      if (transferNextButton == null) {
        break missingId;
      }

      return new ActivityTransferFundsBinding((ConstraintLayout) rootView, container,
          transferFundsToolbar, transferNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
