/*
 * Binds a layout with no child views to look up, so the binding holds only its root. inflate
 * builds the tree from the layout resource and passes the root to bind, which checks it for null
 * and casts it to ConstraintLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnovel.efsmobileapp.R;

public final class ActivityResetPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityResetPasscodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasscodeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports itself. A root of
    // another type still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityResetPasscodeBinding((ConstraintLayout) rootView);
  }
}
