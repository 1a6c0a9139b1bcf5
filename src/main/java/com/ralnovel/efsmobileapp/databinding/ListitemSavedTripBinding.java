/*
 * Binds one saved-trip row: two address TextViews and an ImageFilterView icon on a
 * ConstraintLayout root. The inflate overloads inflate listitem_saved_trip and pass its root to
 * bind. bind resolves address_subtext, address_text and directions_icon in that order and builds
 * the binding only when all three are present.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemSavedTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressSubtext;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageFilterView directionsIcon;

  /**
   * Private constructor; bind checks each view for null before calling it, so the public fields
   * can be read without null checks.
   */
  private ListitemSavedTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressSubtext, @NonNull TextView addressText,
      @NonNull ImageFilterView directionsIcon) {
    this.rootView = rootView;
    this.addressSubtext = addressSubtext;
    this.addressText = addressText;
    this.directionsIcon = directionsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSavedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSavedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the binding decides attachment, while the parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.listitem_saved_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSavedTripBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and skips the return, leaving id at that view. For
    // example, with address_text absent, the lookup for directions_icon never runs.
    missingId: {
      id = R.id.address_subtext;
      TextView addressSubtext = ViewBindings.findChildViewById(rootView, id);
      if (addressSubtext == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.directions_icon;
      ImageFilterView directionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionsIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListitemSavedTripBinding((ConstraintLayout) rootView, addressSubtext, addressText,
          directionsIcon);
    }
    // Absence is reported as a NullPointerException whose message carries the name, e.g.
    // com.ralnovel.efsmobileapp:id/directions_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
