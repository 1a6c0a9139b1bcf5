/*
 * Wraps an inflated include_fuelstop_search_greeking layout whose root is a LinearLayoutCompat,
 * and exposes only that root with no child views. Both inflate overloads end in bind, which
 * null-checks and casts the root.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralnovel.efsmobileapp.R;

public final class IncludeFuelstopSearchGreekingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IncludeFuelstopSearchGreekingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_fuelstop_search_greeking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFuelstopSearchGreekingBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull annotation; the cast below then throws
    // ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeFuelstopSearchGreekingBinding((LinearLayoutCompat) rootView);
  }
}
