/*
 * Binds a list-item layout holding a single MaterialButton, stored as addressIcon, under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which finds the button by id. If
 * the button is absent, bind throws with its resource name.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class ListitemPreviewAddStopButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MaterialButton, so the view with this id in the layout must be one, or the
   * assignment in bind fails.
   */
  @NonNull
  public final MaterialButton addressIcon;

  private ListitemPreviewAddStopButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addressIcon) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPreviewAddStopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies layout parameters. Attaching happens only through addView when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ListitemPreviewAddStopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_preview_add_stop_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPreviewAddStopButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, any failure reports address_icon.
    missingId: {
      id = R.id.address_icon;
      MaterialButton addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListitemPreviewAddStopButtonBinding((ConstraintLayout) rootView, addressIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
