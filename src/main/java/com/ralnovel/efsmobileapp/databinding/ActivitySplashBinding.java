/*
 * Gives typed access to the views of the activity_splash layout: two logo images, a logo text,
 * seven selector buttons, and the root exposed a second time under its own field. inflate produces
 * the root and passes it to bind. bind checks each child id in field order and either builds the
 * instance or throws an exception naming the first id that is absent. The fields are final and set
 * once, so a binding always refers to one view tree.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appLogo and appWexName are AppCompatImageView and appLogoName is AppCompatTextView; the views
   * under those ids must be of those classes or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatTextView appLogoName;

  @NonNull
  public final AppCompatImageView appWexName;

  /**
   * Seven selector buttons (dev, ditAws, dit, partner, sit, stage, test) are handed over as found;
   * this class attaches no listeners and changes no visibility.
   */
  @NonNull
  public final Button devSelector;

  @NonNull
  public final Button ditAwsSelector;

  @NonNull
  public final Button ditSelector;

  /**
   * Refers to the root view itself, so mainSplashLayout and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainSplashLayout;

  @NonNull
  public final Button partnerSelector;

  @NonNull
  public final Button sitSelector;

  @NonNull
  public final Button stageSelector;

  @NonNull
  public final Button testSelector;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatTextView appLogoName,
      @NonNull AppCompatImageView appWexName, @NonNull Button devSelector,
      @NonNull Button ditAwsSelector, @NonNull Button ditSelector,
      @NonNull ConstraintLayout mainSplashLayout, @NonNull Button partnerSelector,
      @NonNull Button sitSelector, @NonNull Button stageSelector, @NonNull Button testSelector) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appLogoName = appLogoName;
    this.appWexName = appWexName;
    this.devSelector = devSelector;
    this.ditAwsSelector = ditAwsSelector;
    this.ditSelector = ditSelector;
    this.mainSplashLayout = mainSplashLayout;
    this.partnerSelector = partnerSelector;
    this.sitSelector = sitSelector;
    this.stageSelector = stageSelector;
    this.testSelector = testSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own top view; attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the root's descendants, in the fixed order below, and stop at the first id
   * that is not found.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_logo;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_logo_name;
      AppCompatTextView appLogoName = ViewBindings.findChildViewById(rootView, id);
      if (appLogoName == null) {
        break missingId;
      }

      id = R.id.app_wex_name;
      AppCompatImageView appWexName = ViewBindings.findChildViewById(rootView, id);
      if (appWexName == null) {
        break missingId;
      }

      // These selector ids are camelCase, unlike the snake_case logo ids above, and must match the
      // layout exactly.
      id = R.id.devSelector;
      Button devSelector = ViewBindings.findChildViewById(rootView, id);
      if (devSelector == null) {
        break missingId;
      }

      id = R.id.ditAwsSelector;
      Button ditAwsSelector = ViewBindings.findChildViewById(rootView, id);
      if (ditAwsSelector == null) {
        break missingId;
      }

      id = R.id.ditSelector;
      Button ditSelector = ViewBindings.findChildViewById(rootView, id);
      if (ditSelector == null) {
        break missingId;
      }

      // The root is cast partway through without a lookup or an id change, so if a later button is
      // missing, id still names that button rather than this step.
      ConstraintLayout mainSplashLayout = (ConstraintLayout) rootView;

      id = R.id.partnerSelector;
      Button partnerSelector = ViewBindings.findChildViewById(rootView, id);
      if (partnerSelector == null) {
        break missingId;
      }

      id = R.id.sitSelector;
      Button sitSelector = ViewBindings.findChildViewById(rootView, id);
      if (sitSelector == null) {
        break missingId;
      }

      id = R.id.stageSelector;
      Button stageSelector = ViewBindings.findChildViewById(rootView, id);
      if (stageSelector == null) {
        break missingId;
      }

      id = R.id.testSelector;
      Button testSelector = ViewBindings.findChildViewById(rootView, id);
      if (testSelector == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeed; the same cast root is passed twice, once
      // as rootView and once as mainSplashLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appLogo, appLogoName,
          appWexName, devSelector, ditAwsSelector, ditSelector, mainSplashLayout, partnerSelector,
          sitSelector, stageSelector, testSelector);
    }
    // id holds the last attempted lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
