/*
 * Ties the manage-repeats screen layout to a typed binding holding its root and one toolbar.
 * inflate builds the tree from R.layout.activity_transfer_manage_repeats and hands it to bind.
 * bind requires the toolbar below the root and throws a NullPointerException naming its id when it
 * is not there.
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

public final class ActivityTransferManageRepeatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar transferManageRepeatToolbar;

  private ActivityTransferManageRepeatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar transferManageRepeatToolbar) {
    this.rootView = rootView;
    this.transferManageRepeatToolbar = transferManageRepeatToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferManageRepeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it; parent is
   * still given to the inflater when false so layout params come from it.
   */
  @NonNull
  public static ActivityTransferManageRepeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_manage_repeats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferManageRepeatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    missingId: {
      id = R.id.transfer_manage_repeat_toolbar;
      Toolbar transferManageRepeatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transferManageRepeatToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityTransferManageRepeatsBinding((ConstraintLayout) rootView,
          transferManageRepeatToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
