/*
 * Binds the activity_load_cash_details layout, a LinearLayout root holding a RecyclerView, a
 * Toolbar and three TextViews. inflate builds the tree from the layout and calls bind. bind looks
 * up the five children in order and throws for the first one absent; otherwise it builds the
 * instance, and getRoot returns the LinearLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityLoadCashDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout type sets both getRoot's return type and the cast in bind, so a layout whose
   * root element is a different type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Delivered without an adapter or layout manager; the RecyclerView shows no items until a caller
   * sets both.
   */
  @NonNull
  public final RecyclerView dataRecyclerview;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final Toolbar detailsToolbar;

  @NonNull
  public final TextView loadCashAmount;

  @NonNull
  public final TextView loadCashTitle;

  private ActivityLoadCashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecyclerview, @NonNull TextView dateItem,
      @NonNull Toolbar detailsToolbar, @NonNull TextView loadCashAmount,
      @NonNull TextView loadCashTitle) {
    this.rootView = rootView;
    this.dataRecyclerview = dataRecyclerview;
    this.dateItem = dateItem;
    this.detailsToolbar = detailsToolbar;
    this.loadCashAmount = loadCashAmount;
    this.loadCashTitle = loadCashTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters, but attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_load_cash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadCashDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.data_recyclerview;
      RecyclerView dataRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerview == null) {
        break missingId;
      }

      id = R.id.date_item;
      TextView dateItem = ViewBindings.findChildViewById(rootView, id);
      if (dateItem == null) {
        break missingId;
      }

      // The same id name appears in the station detail layout; each bind searches only under its
      // own root, so the shared name does not clash.
      id = R.id.details_toolbar;
      Toolbar detailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.load_cash_amount;
      TextView loadCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (loadCashAmount == null) {
        break missingId;
      }

      id = R.id.load_cash_title;
      TextView loadCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadCashTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails for a root that is not a
      // LinearLayout.
      return new ActivityLoadCashDetailsBinding((LinearLayout) rootView, dataRecyclerview, dateItem,
          detailsToolbar, loadCashAmount, loadCashTitle);
    }
    // For example, if data_recyclerview is found but date_item is absent, the second lookup breaks
    // out and the message names date_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
