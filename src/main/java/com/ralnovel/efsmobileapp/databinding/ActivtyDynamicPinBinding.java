/*
 * Wraps the dynamic-pin screen layout, R.layout.activty_dynamic_pin, in a binding that exposes
 * only its root ConstraintLayout; bind looks up no children, so it cannot fail on a missing view.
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

public final class ActivtyDynamicPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivtyDynamicPinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyDynamicPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyDynamicPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_dynamic_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyDynamicPinBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs on rootView here: casting null succeeds in Java, so without
    // this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivtyDynamicPinBinding((ConstraintLayout) rootView);
  }
}
