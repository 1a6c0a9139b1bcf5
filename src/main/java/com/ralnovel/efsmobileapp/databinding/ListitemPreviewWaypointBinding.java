/*
 * Binds the waypoint list item, which holds an address icon, an address text view, a Guideline and
 * a total-miles text view under a ConstraintLayout root. bind, reached from either inflate
 * overload, looks up the four children by id in field order. It constructs the binding only if all
 * four are present, otherwise throwing a NullPointerException that names the first missing id.
 * Apart from the layout it inflates, it matches the fuel-stop item binding field for field.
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

public final class ListitemPreviewWaypointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressMain;

  /**
   * Required just like the visible views: a layout without guideline2 makes bind throw, even
   * though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textviewTotalMiles;

  private ListitemPreviewWaypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressMain, @NonNull Guideline guideline2,
      @NonNull TextView textviewTotalMiles) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressMain = addressMain;
    this.guideline2 = guideline2;
    this.textviewTotalMiles = textviewTotalMiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPreviewWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the result is a detached item root; with true, addView is called on
   * parent, so parent must be non-null.
   */
  @NonNull
  public static ListitemPreviewWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_preview_waypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPreviewWaypointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath rootView, and the order of these steps decides which id the
      // exception names when several are absent.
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textview_total_miles;
      TextView textviewTotalMiles = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalMiles == null) {
        break missingId;
      }

      return new ListitemPreviewWaypointBinding((ConstraintLayout) rootView, addressIcon,
          addressMain, guideline2, textviewTotalMiles);
    }
    // getResourceName renders the id left by the break as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
