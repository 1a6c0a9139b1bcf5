/*
 * Binds the address prediction row: an icon, main and secondary address texts, and a Guideline,
 * all under a ConstraintLayout root. Both inflate overloads feed bind. bind checks the four
 * children in a fixed order and returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemAddressPredictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressMain;

  @NonNull
  public final TextView addressSecondary;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, but bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  private ListitemAddressPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressMain,
      @NonNull TextView addressSecondary, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressMain = addressMain;
    this.addressSecondary = addressSecondary;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddressPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddressPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_address_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddressPredictionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order address_icon, address_main, address_secondary, guideline2 decides which id is
    // reported when more than one is missing.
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

      id = R.id.address_secondary;
      TextView addressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (addressSecondary == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemAddressPredictionBinding((ConstraintLayout) rootView, addressIcon,
          addressMain, addressSecondary, guideline2);
    }
    // Names the first missing view, for example "com.ralnovel.efsmobileapp:id/address_main".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
