/*
 * Collects the six required child views of the activity_find_card_number layout into one object,
 * so callers can use typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree from that layout and passes it to bind, and bind can also be called on a tree that is
 * already inflated. bind checks that every required child exists before the private constructor
 * stores them, so a returned instance never holds a null view. After that the fields do not
 * change, and getRoot returns the outer ConstraintLayout for the host to show.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityFindCardNumberBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView efsCardImageview;

  @NonNull
  public final TextView efsTitleTextview;

  @NonNull
  public final TextView findYourCardDescriptionTextview;

  @NonNull
  public final Toolbar findYourCardNumberToolbar;

  @NonNull
  public final ImageView fleetOneCardImageview;

  @NonNull
  public final TextView fleetOneTitleTextview;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ActivityFindCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView efsCardImageview, @NonNull TextView efsTitleTextview,
      @NonNull TextView findYourCardDescriptionTextview,
      @NonNull Toolbar findYourCardNumberToolbar, @NonNull ImageView fleetOneCardImageview,
      @NonNull TextView fleetOneTitleTextview) {
    this.rootView = rootView;
    this.efsCardImageview = efsCardImageview;
    this.efsTitleTextview = efsTitleTextview;
    this.findYourCardDescriptionTextview = findYourCardDescriptionTextview;
    this.findYourCardNumberToolbar = findYourCardNumberToolbar;
    this.fleetOneCardImageview = fleetOneCardImageview;
    this.fleetOneTitleTextview = fleetOneTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFindCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to root, but attaching is always refused
    // here and done by hand below when asked.
    View root = inflater.inflate(R.layout.activity_find_card_number, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCardNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.efs_card_imageview;
      ImageView efsCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (efsCardImageview == null) {
        break missingId;
      }

      id = R.id.efs_title_textview;
      TextView efsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (efsTitleTextview == null) {
        break missingId;
      }

      id = R.id.find_your_card_description_textview;
      TextView findYourCardDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (findYourCardDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.find_your_card_number_toolbar;
      Toolbar findYourCardNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findYourCardNumberToolbar == null) {
        break missingId;
      }

      id = R.id.fleet_one_card_imageview;
      ImageView fleetOneCardImageview = ViewBindings.findChildViewById(rootView, id);
      if (fleetOneCardImageview == null) {
        break missingId;
      }

      id = R.id.fleet_one_title_textview;
      TextView fleetOneTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fleetOneTitleTextview == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityFindCardNumberBinding((ConstraintLayout) rootView, efsCardImageview,
          efsTitleTextview, findYourCardDescriptionTextview, findYourCardNumberToolbar,
          fleetOneCardImageview, fleetOneTitleTextview);
    }
    // id still holds the last id tried, so the message names the first absent view. For example,
    // if efs_card_imageview is found but efs_title_textview is absent, id equals
    // R.id.efs_title_textview and getResourceName returns a name ending in id/efs_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
