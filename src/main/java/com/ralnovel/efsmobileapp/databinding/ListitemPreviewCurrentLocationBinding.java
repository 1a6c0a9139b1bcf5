/*
 * Binds the current-location list item: an icon image view and two text views under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the three
 * children by id in order and builds the binding only when all are present. Otherwise bind throws
 * with the resource name of the first missing id. getRoot returns the root that the caller places
 * in a list or container.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemPreviewCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and its id share their names with the fuel-stop and waypoint item bindings, but
   * each lookup searches only beneath the root of its own layout.
   */
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressMain;

  @NonNull
  public final TextView textviewTotalMiles;

  private ListitemPreviewCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressMain,
      @NonNull TextView textviewTotalMiles) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressMain = addressMain;
    this.textviewTotalMiles = textviewTotalMiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPreviewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the item root itself; addView
   * attaches it afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static ListitemPreviewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_preview_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPreviewCurrentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // address_icon is checked first, then address_main, then textview_total_miles; the first one
      // absent is the one reported.
      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_main;
      TextView addressMain = ViewBindings.findChildViewById(rootView, id);
      if (addressMain == null) {
        break missingId;
      }

      id = R.id.textview_total_miles;
      TextView textviewTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalMiles == null) {
        break missingId;
      }

      return new ListitemPreviewCurrentLocationBinding((ConstraintLayout) rootView, addressIcon,
          addressMain, textviewTotalMiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
