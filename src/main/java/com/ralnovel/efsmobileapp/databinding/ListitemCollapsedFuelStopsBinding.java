/*
 * Holds the views of the listitem_collapsed_fuel_stops layout: a ConstraintLayout root, an
 * ImageView and a TextView, all fixed at construction. The inflate overloads inflate the layout
 * and hand its root to bind, the only path to the private constructor. bind looks the two children
 * up by id in a fixed order and throws on the first one it cannot find.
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

public final class ListitemCollapsedFuelStopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressMain;

  private ListitemCollapsedFuelStopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressMain) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressMain = addressMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCollapsedFuelStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCollapsedFuelStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while inflate still
    // returns the item root rather than parent; the one-argument overload passes a null parent and
    // false.
    View root = inflater.inflate(R.layout.listitem_collapsed_fuel_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCollapsedFuelStopsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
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

      return new ListitemCollapsedFuelStopsBinding((ConstraintLayout) rootView, addressIcon,
          addressMain);
    }
    // id holds the last id tried, so if both children are missing the message names address_icon,
    // because that lookup runs and fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
