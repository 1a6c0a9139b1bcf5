/*
 * Binds a small layout whose ConstraintLayout root holds a single required ImageButton,
 * searchNearbyButtonIcon. inflate builds the tree, and bind looks up that one child by id,
 * returning the binding or throwing a NullPointerException when the child is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class LayoutSearchNearbyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton searchNearbyButtonIcon;

  private LayoutSearchNearbyButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton searchNearbyButtonIcon) {
    this.rootView = rootView;
    this.searchNearbyButtonIcon = searchNearbyButtonIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNearbyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNearbyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_nearby_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNearbyButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, search_nearby_button_icon is the only id that can reach the throw.
    missingId: {
      id = R.id.search_nearby_button_icon;
      ImageButton searchNearbyButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchNearbyButtonIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSearchNearbyButtonBinding((ConstraintLayout) rootView,
          searchNearbyButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
