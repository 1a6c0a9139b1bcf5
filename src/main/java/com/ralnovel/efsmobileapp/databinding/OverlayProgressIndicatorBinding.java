/*
 * Binds the overlay_progress_indicator layout: both inflate overloads inflate it and pass the root
 * to bind, which casts it to FrameLayout and keeps it for getRoot.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnovel.efsmobileapp.R;

/**
 * Wraps overlay_progress_indicator's root only; no child views are bound.
 */
public final class OverlayProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OverlayProgressIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.overlay_progress_indicator, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayProgressIndicatorBinding bind(@NonNull View rootView) {
    // Catches a null passed by callers that ignore the annotation, such as Java code.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a FrameLayout.
    return new OverlayProgressIndicatorBinding((FrameLayout) rootView);
  }
}
