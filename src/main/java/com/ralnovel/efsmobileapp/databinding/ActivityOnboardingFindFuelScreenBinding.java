/*
 * Wraps the views of the onboarding find-fuel screen in one object of typed, non-null references.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up each
 * required child by ID and either builds the binding or throws, naming the first ID that is
 * absent. Only bind creates instances, so no field is ever null. getRoot gives callers the
 * top-level ConstraintLayout to display.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * Holds references into one inflated tree; a new inflate or bind call produces a separate binding
 * with its own views.
 */
public final class ActivityOnboardingFindFuelScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four sets of four views share prefixes (along route, details favorite, find fuel, narrow
   * down), each with an image, layout, subtitle and title. The continue button, toolbar and a
   * single title complete the set, with no header subtitle here.
   */
  @NonNull
  public final ImageView alongRouteImage;

  @NonNull
  public final ConstraintLayout alongRouteLayout;

  @NonNull
  public final TextView alongRouteSubtitle;

  @NonNull
  public final TextView alongRouteTitle;

  @NonNull
  public final ImageView detailsFavoriteImage;

  @NonNull
  public final ConstraintLayout detailsFavoriteLayout;

  @NonNull
  public final TextView detailsFavoriteSubtitle;

  @NonNull
  public final TextView detailsFavoriteTitle;

  @NonNull
  public final ImageView findFuelImage;

  @NonNull
  public final ConstraintLayout findFuelLayout;

  @NonNull
  public final TextView findFuelSubtitle;

  @NonNull
  public final TextView findFuelTitle;

  @NonNull
  public final ImageView narrowDownImage;

  @NonNull
  public final ConstraintLayout narrowDownLayout;

  @NonNull
  public final TextView narrowDownSubtitle;

  @NonNull
  public final TextView narrowDownTitle;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final Toolbar onboardingFindFuelScreenToolbar;

  @NonNull
  public final TextView onboardingFindFuelTitle;

  /**
   * Private, so arguments always come from bind after each one has been checked for null.
   */
  private ActivityOnboardingFindFuelScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alongRouteImage, @NonNull ConstraintLayout alongRouteLayout,
      @NonNull TextView alongRouteSubtitle, @NonNull TextView alongRouteTitle,
      @NonNull ImageView detailsFavoriteImage, @NonNull ConstraintLayout detailsFavoriteLayout,
      @NonNull TextView detailsFavoriteSubtitle, @NonNull TextView detailsFavoriteTitle,
      @NonNull ImageView findFuelImage, @NonNull ConstraintLayout findFuelLayout,
      @NonNull TextView findFuelSubtitle, @NonNull TextView findFuelTitle,
      @NonNull ImageView narrowDownImage, @NonNull ConstraintLayout narrowDownLayout,
      @NonNull TextView narrowDownSubtitle, @NonNull TextView narrowDownTitle,
      @NonNull Button onboardingContinueButton,
      @NonNull Toolbar onboardingFindFuelScreenToolbar,
      @NonNull TextView onboardingFindFuelTitle) {
    this.rootView = rootView;
    this.alongRouteImage = alongRouteImage;
    this.alongRouteLayout = alongRouteLayout;
    this.alongRouteSubtitle = alongRouteSubtitle;
    this.alongRouteTitle = alongRouteTitle;
    this.detailsFavoriteImage = detailsFavoriteImage;
    this.detailsFavoriteLayout = detailsFavoriteLayout;
    this.detailsFavoriteSubtitle = detailsFavoriteSubtitle;
    this.detailsFavoriteTitle = detailsFavoriteTitle;
    this.findFuelImage = findFuelImage;
    this.findFuelLayout = findFuelLayout;
    this.findFuelSubtitle = findFuelSubtitle;
    this.findFuelTitle = findFuelTitle;
    this.narrowDownImage = narrowDownImage;
    this.narrowDownLayout = narrowDownLayout;
    this.narrowDownSubtitle = narrowDownSubtitle;
    this.narrowDownTitle = narrowDownTitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingFindFuelScreenToolbar = onboardingFindFuelScreenToolbar;
    this.onboardingFindFuelTitle = onboardingFindFuelTitle;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingFindFuelScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingFindFuelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while attaching
    // stays off so addView below can do it explicitly.
    View root = inflater.inflate(R.layout.activity_onboarding_find_fuel_screen, parent, false);
    // A true flag with a null parent fails on addView, so parent is required whenever attaching is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingFindFuelScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this block lands on the error path after it, and id still holds the
    // ID whose lookup returned null.
    missingId: {
      // The nineteen lookups stop at the first missing view. If the along-route and
      // details-favorite views exist but find_fuel_layout is missing, id ends as
      // R.id.find_fuel_layout, and the narrow-down views are never searched.
      id = R.id.along_route_image;
      ImageView alongRouteImage = ViewBindings.findChildViewById(rootView, id);
      if (alongRouteImage == null) {
        break missingId;
      }

      id = R.id.along_route_layout;
      ConstraintLayout alongRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (alongRouteLayout == null) {
        break missingId;
      }

      id = R.id.along_route_subtitle;
      TextView alongRouteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (alongRouteSubtitle == null) {
        break missingId;
      }

      id = R.id.along_route_title;
      TextView alongRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (alongRouteTitle == null) {
        break missingId;
      }

      id = R.id.details_favorite_image;
      ImageView detailsFavoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavoriteImage == null) {
        break missingId;
      }

      id = R.id.details_favorite_layout;
      ConstraintLayout detailsFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.details_favorite_subtitle;
      TextView detailsFavoriteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavoriteSubtitle == null) {
        break missingId;
      }

      id = R.id.details_favorite_title;
      TextView detailsFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.find_fuel_image;
      ImageView findFuelImage = ViewBindings.findChildViewById(rootView, id);
      if (findFuelImage == null) {
        break missingId;
      }

      id = R.id.find_fuel_layout;
      ConstraintLayout findFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (findFuelLayout == null) {
        break missingId;
      }

      id = R.id.find_fuel_subtitle;
      TextView findFuelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (findFuelSubtitle == null) {
        break missingId;
      }

      id = R.id.find_fuel_title;
      TextView findFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (findFuelTitle == null) {
        break missingId;
      }

      id = R.id.narrow_down_image;
      ImageView narrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (narrowDownImage == null) {
        break missingId;
      }

      id = R.id.narrow_down_layout;
      ConstraintLayout narrowDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (narrowDownLayout == null) {
        break missingId;
      }

      id = R.id.narrow_down_subtitle;
      TextView narrowDownSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (narrowDownSubtitle == null) {
        break missingId;
      }

      id = R.id.narrow_down_title;
      TextView narrowDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (narrowDownTitle == null) {
        break missingId;
      }

      // The account screen binding looks up an ID with the same name; each search is scoped to its
      // own rootView, so the two layouts do not clash.
      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_find_fuel_screen_toolbar;
      Toolbar onboardingFindFuelScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFindFuelScreenToolbar == null) {
        break missingId;
      }

      id = R.id.onboarding_find_fuel_title;
      TextView onboardingFindFuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFindFuelTitle == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The cast throws ClassCastException if the bound
      // tree's root is not a ConstraintLayout.
      return new ActivityOnboardingFindFuelScreenBinding((ConstraintLayout) rootView, alongRouteImage,
          alongRouteLayout, alongRouteSubtitle, alongRouteTitle, detailsFavoriteImage,
          detailsFavoriteLayout, detailsFavoriteSubtitle, detailsFavoriteTitle, findFuelImage,
          findFuelLayout, findFuelSubtitle, findFuelTitle, narrowDownImage, narrowDownLayout,
          narrowDownSubtitle, narrowDownTitle, onboardingContinueButton,
          onboardingFindFuelScreenToolbar, onboardingFindFuelTitle);
    }
    // getResourceName gives a readable name such as package:id/find_fuel_layout for the exception
    // message, in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
