/*
 * Wraps the views of the onboarding account screen in one object of typed, non-null references, so
 * callers reach them without repeated lookups. Both inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by ID and either
 * returns a filled binding or throws, naming the first ID it could not find. The constructor is
 * private, so bind is the only place instances are made, and bind checks every view before
 * building one. getRoot returns the top-level ConstraintLayout that the caller puts on screen.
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
 * Stores references to views in the inflated tree without owning them, so the fields are only
 * meaningful while that tree is in use.
 */
public final class ActivityOnboardingAccountScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields come in sets of four that share a prefix (image, layout, subtitle, title) for
   * account details, bank account, security settings and support. The toolbar, the two header
   * texts and the continue button complete the set.
   */
  @NonNull
  public final ImageView accountDetailsImage;

  @NonNull
  public final ConstraintLayout accountDetailsLayout;

  @NonNull
  public final TextView accountDetailsSubtitle;

  @NonNull
  public final TextView accountDetailsTitle;

  @NonNull
  public final ImageView bankAccountImage;

  @NonNull
  public final ConstraintLayout bankAccountLayout;

  @NonNull
  public final TextView bankAccountSubtitle;

  @NonNull
  public final TextView bankAccountTitle;

  @NonNull
  public final Toolbar onboardingAccountScreenToolbar;

  @NonNull
  public final TextView onboardingAccountSubtitle;

  @NonNull
  public final TextView onboardingAccountTitle;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final ImageView securitySettingsImage;

  @NonNull
  public final ConstraintLayout securitySettingsLayout;

  @NonNull
  public final TextView securitySettingsSubtitle;

  @NonNull
  public final TextView securitySettingsTitle;

  @NonNull
  public final ImageView supportImage;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final TextView supportSubtitle;

  @NonNull
  public final TextView supportTitle;

  /**
   * Private, so every argument has already passed a null check in bind before this runs; the
   * constructor only stores them.
   */
  private ActivityOnboardingAccountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountDetailsImage, @NonNull ConstraintLayout accountDetailsLayout,
      @NonNull TextView accountDetailsSubtitle, @NonNull TextView accountDetailsTitle,
      @NonNull ImageView bankAccountImage, @NonNull ConstraintLayout bankAccountLayout,
      @NonNull TextView bankAccountSubtitle, @NonNull TextView bankAccountTitle,
      @NonNull Toolbar onboardingAccountScreenToolbar, @NonNull TextView onboardingAccountSubtitle,
      @NonNull TextView onboardingAccountTitle, @NonNull Button onboardingContinueButton,
      @NonNull ImageView securitySettingsImage, @NonNull ConstraintLayout securitySettingsLayout,
      @NonNull TextView securitySettingsSubtitle, @NonNull TextView securitySettingsTitle,
      @NonNull ImageView supportImage, @NonNull ConstraintLayout supportLayout,
      @NonNull TextView supportSubtitle, @NonNull TextView supportTitle) {
    this.rootView = rootView;
    this.accountDetailsImage = accountDetailsImage;
    this.accountDetailsLayout = accountDetailsLayout;
    this.accountDetailsSubtitle = accountDetailsSubtitle;
    this.accountDetailsTitle = accountDetailsTitle;
    this.bankAccountImage = bankAccountImage;
    this.bankAccountLayout = bankAccountLayout;
    this.bankAccountSubtitle = bankAccountSubtitle;
    this.bankAccountTitle = bankAccountTitle;
    this.onboardingAccountScreenToolbar = onboardingAccountScreenToolbar;
    this.onboardingAccountSubtitle = onboardingAccountSubtitle;
    this.onboardingAccountTitle = onboardingAccountTitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.securitySettingsImage = securitySettingsImage;
    this.securitySettingsLayout = securitySettingsLayout;
    this.securitySettingsSubtitle = securitySettingsSubtitle;
    this.securitySettingsTitle = securitySettingsTitle;
    this.supportImage = supportImage;
    this.supportLayout = supportLayout;
    this.supportSubtitle = supportSubtitle;
    this.supportTitle = supportTitle;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout, so it is the view to hand
   * to the activity or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAccountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root comes back detached and without
    // layout params from a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off here and done by hand below, so the same bind path runs in both cases.
    View root = inflater.inflate(R.layout.activity_onboarding_account_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAccountScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the error below, with id still holding the ID that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the earliest missing
      // ID is reported. For example, if the image and layout are found but
      // account_details_subtitle is not, id ends as R.id.account_details_subtitle and the later
      // views are never searched.
      id = R.id.account_details_image;
      // findChildViewById returns null when no view under rootView has this ID. A view with the ID
      // but a different class fails at this assignment with ClassCastException, because the
      // generic result is cast to the declared type.
      ImageView accountDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsImage == null) {
        break missingId;
      }

      id = R.id.account_details_layout;
      ConstraintLayout accountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.account_details_subtitle;
      TextView accountDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.account_details_title;
      TextView accountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsTitle == null) {
        break missingId;
      }

      id = R.id.bank_account_image;
      ImageView bankAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountImage == null) {
        break missingId;
      }

      id = R.id.bank_account_layout;
      ConstraintLayout bankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLayout == null) {
        break missingId;
      }

      id = R.id.bank_account_subtitle;
      TextView bankAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.bank_account_title;
      TextView bankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_account_screen_toolbar;
      Toolbar onboardingAccountScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountScreenToolbar == null) {
        break missingId;
      }

      id = R.id.onboarding_account_subtitle;
      TextView onboardingAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_account_title;
      TextView onboardingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAccountTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.security_settings_image;
      ImageView securitySettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsImage == null) {
        break missingId;
      }

      id = R.id.security_settings_layout;
      ConstraintLayout securitySettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsLayout == null) {
        break missingId;
      }

      id = R.id.security_settings_subtitle;
      TextView securitySettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.security_settings_title;
      TextView securitySettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingsTitle == null) {
        break missingId;
      }

      id = R.id.support_image;
      ImageView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.support_layout;
      ConstraintLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.support_subtitle;
      TextView supportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (supportSubtitle == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. Casting rootView means binding a tree whose
      // root is not a ConstraintLayout throws ClassCastException here.
      return new ActivityOnboardingAccountScreenBinding((ConstraintLayout) rootView,
          accountDetailsImage, accountDetailsLayout, accountDetailsSubtitle, accountDetailsTitle,
          bankAccountImage, bankAccountLayout, bankAccountSubtitle, bankAccountTitle,
          onboardingAccountScreenToolbar, onboardingAccountSubtitle, onboardingAccountTitle,
          onboardingContinueButton, securitySettingsImage, securitySettingsLayout,
          securitySettingsSubtitle, securitySettingsTitle, supportImage, supportLayout,
          supportSubtitle, supportTitle);
    }
    // Converts the numeric ID left by the failed lookup into a resource name of the form
    // package:id/entry, giving a message such as "Missing required view with ID:
    // package:id/account_details_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by an exception rather than a null return, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
