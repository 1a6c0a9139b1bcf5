/*
 * Ties the transfer-management screen layout to a typed binding exposing its root and toolbar.
 * Callers either use inflate, which loads R.layout.activity_transfer_management and delegates to
 * bind, or call bind directly on a tree they already hold. Either way the toolbar must exist under
 * the root, or binding fails with its resource name.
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

public final class ActivityTransferManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar transferActivityToolbar;

  private ActivityTransferManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar transferActivityToolbar) {
    this.rootView = rootView;
    this.transferActivityToolbar = transferActivityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching so the inflater can still read parent for layout params; the root
   * is added afterwards only when asked, and that step needs a non-null parent.
   */
  @NonNull
  public static ActivityTransferManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    // With a single required view, the error can only ever name transfer_activity_toolbar.
    missingId: {
      id = R.id.transfer_activity_toolbar;
      Toolbar transferActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferActivityToolbar == null) {
        break missingId;
      }

      return new ActivityTransferManagementBinding((ConstraintLayout) rootView,
          transferActivityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
