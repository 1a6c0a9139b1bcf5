/*
 * Binds the forgot-reset success layout to typed fields for its animation view, its ProgressButton
 * and its title text. Both inflate methods end in bind, which finds the three views in order and
 * throws NullPointerException naming the first one missing, so a returned binding never holds a
 * null field.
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
import com.ralnovel.efsmobileapp.utility.ProgressButton;

public final class FragmentForgotResetSuccessBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as ConstraintLayout rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressButton okButton;

  @NonNull
  public final TextView successTitle;

  private FragmentForgotResetSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressButton okButton,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.okButton = okButton;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off even when attachToParent is true, so bind gets the layout root
    // instead of the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_reset_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotResetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor, with id still naming the failed lookup. If the animation
    // view is found but the button is not, id is R.id.ok_button when the message is built.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      ProgressButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      return new FragmentForgotResetSuccessBinding((ConstraintLayout) rootView, animationView,
          okButton, successTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
