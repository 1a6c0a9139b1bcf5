/*
 * Wraps an inflated include_nearby_search_greeking layout whose root is a LinearLayoutCompat. It
 * exposes no child views, so bind needs no id lookups and only checks and casts the root.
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

public final class IncludeNearbySearchGreekingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IncludeNearbySearchGreekingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNearbySearchGreekingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNearbySearchGreekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root, and attachToParent set to true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.include_nearby_search_greeking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNearbySearchGreekingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayoutCompat.
    return new IncludeNearbySearchGreekingBinding((LinearLayoutCompat) rootView);
  }
}
