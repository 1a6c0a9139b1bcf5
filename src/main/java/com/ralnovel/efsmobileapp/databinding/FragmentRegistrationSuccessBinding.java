/*
 * Binds the registration success layout: a Lottie animation view and two text views under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind looks up the
 * three children by ID and builds an instance, or throws, naming the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnovel.efsmobileapp.R;

public final class FragmentRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView registrationSuccessfulSubtitleTextview;

  @NonNull
  public final TextView registrationSuccessfulTextview;

  private FragmentRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView registrationSuccessfulSubtitleTextview,
      @NonNull TextView registrationSuccessfulTextview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.registrationSuccessfulSubtitleTextview = registrationSuccessfulSubtitleTextview;
    this.registrationSuccessfulTextview = registrationSuccessfulTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root and not the parent is what gets bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Stops at the first absent view. If animation_view is missing, id keeps that value, neither
    // text view is searched for, and the message names animation_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.registration_successful_subtitle_textview;
      TextView registrationSuccessfulSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationSuccessfulSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.registration_successful_textview;
      TextView registrationSuccessfulTextview = ViewBindings.findChildViewById(rootView, id);
      if (registrationSuccessfulTextview == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout-free ConstraintLayout root; any other type
      // makes the cast throw a ClassCastException.
      return new FragmentRegistrationSuccessBinding((ConstraintLayout) rootView, animationView,
          registrationSuccessfulSubtitleTextview, registrationSuccessfulTextview);
    }
    // Reports the name, not the int, e.g. com.ralnovel.efsmobileapp:id/animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
