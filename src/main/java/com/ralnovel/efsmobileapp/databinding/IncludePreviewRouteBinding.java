/*
 * Gives typed access to the route-preview layout, which holds a list view and a grip image under a
 * ConstraintLayout root. Inflation funnels into bind, which requires both ids and throws, naming
 * the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class IncludePreviewRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mapPreviewListview;

  @NonNull
  public final ImageView viewGrip;

  private IncludePreviewRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mapPreviewListview, @NonNull ImageView viewGrip) {
    this.rootView = rootView;
    this.mapPreviewListview = mapPreviewListview;
    this.viewGrip = viewGrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePreviewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePreviewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The inflater receives parent only so it can build fitting layout params.
    View root = inflater.inflate(R.layout.include_preview_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePreviewRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.map_preview_listview;
      RecyclerView mapPreviewListview = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewListview == null) {
        break missingId;
      }

      id = R.id.view_grip;
      ImageView viewGrip = ViewBindings.findChildViewById(rootView, id);
      if (viewGrip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other class
      // throws ClassCastException here.
      return new IncludePreviewRouteBinding((ConstraintLayout) rootView, mapPreviewListview,
          viewGrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
