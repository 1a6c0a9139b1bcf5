/*
 * Holds typed references to the root and twenty child views of the onboarding home screen layout.
 * The children are a toolbar, a continue button, a screen title and subtitle, and four rows
 * (dynamicPin, quickAccess, registerCheck, transferFunds), each made of a ConstraintLayout, an
 * ImageView, a title and a subtitle. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by ID in a fixed order. It then either builds the object through
 * the private constructor or throws for the first ID it cannot find.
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
 * Implements ViewBinding so that getRoot exposes the top ConstraintLayout. Every other reference
 * is a public final field that is set once in the constructor and never reassigned.
 */
public final class ActivityOnboardingHomeScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class. A layout whose
   * root is some other class fails in bind rather than here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four row groups pairs a row ConstraintLayout with its image, title and subtitle.
   * bind searches the whole tree under the root, so it finds an image or title whether or not it
   * is nested inside its row layout.
   */
  @NonNull
  public final ImageView dynamicPinImage;

  @NonNull
  public final ConstraintLayout dynamicPinLayout;

  @NonNull
  public final TextView dynamicPinSubtitle;

  @NonNull
  public final TextView dynamicPinTitle;

  /**
   * The other onboarding bindings use this same ID constant for their continue buttons. Each
   * binding resolves it only under its own root, so the three references point at different views.
   */
  @NonNull
  public final Button onboardingContinueButton;

  /**
   * This is the appcompat Toolbar class. If the XML element is not this class or a subclass, the
   * typed assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final Toolbar onboardingHomeScreenToolbar;

  @NonNull
  public final TextView onboardingHomeSubtitle;

  @NonNull
  public final TextView onboardingHomeTitle;

  @NonNull
  public final ImageView quickAccessImage;

  @NonNull
  public final ConstraintLayout quickAccessLayout;

  @NonNull
  public final TextView quickAccessSubtitle;

  @NonNull
  public final TextView quickAccessTitle;

  @NonNull
  public final ImageView registerCheckImage;

  @NonNull
  public final ConstraintLayout registerCheckLayout;

  @NonNull
  public final TextView registerCheckSubtitle;

  @NonNull
  public final TextView registerCheckTitle;

  @NonNull
  public final ImageView transferFundsImage;

  @NonNull
  public final ConstraintLayout transferFundsLayout;

  @NonNull
  public final TextView transferFundsSubtitle;

  @NonNull
  public final TextView transferFundsTitle;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   * No argument can arrive null because bind stops at the first null.
   */
  private ActivityOnboardingHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dynamicPinImage, @NonNull ConstraintLayout dynamicPinLayout,
      @NonNull TextView dynamicPinSubtitle, @NonNull TextView dynamicPinTitle,
      @NonNull Button onboardingContinueButton, @NonNull Toolbar onboardingHomeScreenToolbar,
      @NonNull TextView onboardingHomeSubtitle, @NonNull TextView onboardingHomeTitle,
      @NonNull ImageView quickAccessImage, @NonNull ConstraintLayout quickAccessLayout,
      @NonNull TextView quickAccessSubtitle, @NonNull TextView quickAccessTitle,
      @NonNull ImageView registerCheckImage, @NonNull ConstraintLayout registerCheckLayout,
      @NonNull TextView registerCheckSubtitle, @NonNull TextView registerCheckTitle,
      @NonNull ImageView transferFundsImage, @NonNull ConstraintLayout transferFundsLayout,
      @NonNull TextView transferFundsSubtitle, @NonNull TextView transferFundsTitle) {
    this.rootView = rootView;
    this.dynamicPinImage = dynamicPinImage;
    this.dynamicPinLayout = dynamicPinLayout;
    this.dynamicPinSubtitle = dynamicPinSubtitle;
    this.dynamicPinTitle = dynamicPinTitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingHomeScreenToolbar = onboardingHomeScreenToolbar;
    this.onboardingHomeSubtitle = onboardingHomeSubtitle;
    this.onboardingHomeTitle = onboardingHomeTitle;
    this.quickAccessImage = quickAccessImage;
    this.quickAccessLayout = quickAccessLayout;
    this.quickAccessSubtitle = quickAccessSubtitle;
    this.quickAccessTitle = quickAccessTitle;
    this.registerCheckImage = registerCheckImage;
    this.registerCheckLayout = registerCheckLayout;
    this.registerCheckSubtitle = registerCheckSubtitle;
    this.registerCheckTitle = registerCheckTitle;
    this.transferFundsImage = transferFundsImage;
    this.transferFundsLayout = transferFundsLayout;
    this.transferFundsSubtitle = transferFundsSubtitle;
    this.transferFundsTitle = transferFundsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, now cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment is always false here, so inflate returns the new root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_onboarding_home_screen, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths end here, so the same lookups and failure rules
    // apply to each.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingHomeScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor call. id always holds the last ID
    // tried, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in declaration order. If both dynamic_pin_image and transfer_funds_title are
      // absent, only dynamic_pin_image is reported, because the block stops at the first miss.
      id = R.id.dynamic_pin_image;
      ImageView dynamicPinImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinImage == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_layout;
      ConstraintLayout dynamicPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_subtitle;
      TextView dynamicPinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinSubtitle == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_title;
      TextView dynamicPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_home_screen_toolbar;
      Toolbar onboardingHomeScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeScreenToolbar == null) {
        break missingId;
      }

      id = R.id.onboarding_home_subtitle;
      TextView onboardingHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_home_title;
      TextView onboardingHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHomeTitle == null) {
        break missingId;
      }

      id = R.id.quick_access_image;
      ImageView quickAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessImage == null) {
        break missingId;
      }

      id = R.id.quick_access_layout;
      ConstraintLayout quickAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessLayout == null) {
        break missingId;
      }

      id = R.id.quick_access_subtitle;
      TextView quickAccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessSubtitle == null) {
        break missingId;
      }

      id = R.id.quick_access_title;
      TextView quickAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessTitle == null) {
        break missingId;
      }

      id = R.id.register_check_image;
      ImageView registerCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckImage == null) {
        break missingId;
      }

      id = R.id.register_check_layout;
      ConstraintLayout registerCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckLayout == null) {
        break missingId;
      }

      id = R.id.register_check_subtitle;
      TextView registerCheckSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckSubtitle == null) {
        break missingId;
      }

      id = R.id.register_check_title;
      TextView registerCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckTitle == null) {
        break missingId;
      }

      id = R.id.transfer_funds_image;
      ImageView transferFundsImage = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsImage == null) {
        break missingId;
      }

      id = R.id.transfer_funds_layout;
      ConstraintLayout transferFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsLayout == null) {
        break missingId;
      }

      id = R.id.transfer_funds_subtitle;
      TextView transferFundsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsSubtitle == null) {
        break missingId;
      }

      id = R.id.transfer_funds_title;
      TextView transferFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsTitle == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error below.
      return new ActivityOnboardingHomeScreenBinding((ConstraintLayout) rootView, dynamicPinImage,
          dynamicPinLayout, dynamicPinSubtitle, dynamicPinTitle, onboardingContinueButton,
          onboardingHomeScreenToolbar, onboardingHomeSubtitle, onboardingHomeTitle, quickAccessImage,
          quickAccessLayout, quickAccessSubtitle, quickAccessTitle, registerCheckImage,
          registerCheckLayout, registerCheckSubtitle, registerCheckTitle, transferFundsImage,
          transferFundsLayout, transferFundsSubtitle, transferFundsTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The failure is then raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
