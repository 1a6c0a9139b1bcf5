/*
 * Holds typed references to the children of the fragment_fuel_checkin_success layout so callers do
 * not have to look them up again. A caller gets an instance from either inflate overload or by
 * calling bind on a view tree that already exists. Both inflate overloads end in bind. bind finds
 * each of the four children by ID in a fixed order and builds the object only when all are
 * present. Otherwise it throws, naming the first ID it could not find. Every field is final, so an
 * instance stays tied to one view tree.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentFuelCheckinSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final TextView registrationSuccessfulSubtitleTextview;

  @NonNull
  public final TextView registrationSuccessfulTextview;

  private FragmentFuelCheckinSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton dismissButton,
      @NonNull TextView registrationSuccessfulSubtitleTextview,
      @NonNull TextView registrationSuccessfulTextview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dismissButton = dismissButton;
    this.registrationSuccessfulSubtitleTextview = registrationSuccessfulSubtitleTextview;
    this.registrationSuccessfulTextview = registrationSuccessfulTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelCheckinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelCheckinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view. Adding is then left to the flag below, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_fuel_checkin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelCheckinSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path below, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentFuelCheckinSuccessBinding((ConstraintLayout) rootView, animationView,
          dismissButton, registrationSuccessfulSubtitleTextview, registrationSuccessfulTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
