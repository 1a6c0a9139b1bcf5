/*
 * Binds the fuel check-in layout, whose root is a ConstraintLayout, to typed fields for a check-in
 * ProgressButton, an image view and two text views with the ids security_question_header_textview
 * and security_question_subtext_textview. Both inflate paths end in bind, which finds the four
 * views in order and throws NullPointerException naming the first one missing. The fields are
 * final and set only through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.ralnovel.efsmobileapp.utility.ProgressButton;

public final class FragmentFuelCheckinBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the view bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton checkinButton;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  @NonNull
  public final TextView securityQuestionSubtextTextview;

  @NonNull
  public final ImageView welcomeImage;

  private FragmentFuelCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton checkinButton, @NonNull TextView securityQuestionHeaderTextview,
      @NonNull TextView securityQuestionSubtextTextview, @NonNull ImageView welcomeImage) {
    this.rootView = rootView;
    this.checkinButton = checkinButton;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
    this.securityQuestionSubtextTextview = securityQuestionSubtextTextview;
    this.welcomeImage = welcomeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, without a parent to size its layout attributes against.
   */
  @NonNull
  public static FragmentFuelCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the layout root for bind. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fuel_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelCheckinBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the checks with id still holding its id. If checkin_button
    // itself is missing, no other view is looked up and the message names only it.
    missingId: {
      id = R.id.checkin_button;
      ProgressButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.security_question_header_textview;
      TextView securityQuestionHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionHeaderTextview == null) {
        break missingId;
      }

      id = R.id.security_question_subtext_textview;
      TextView securityQuestionSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionSubtextTextview == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      return new FragmentFuelCheckinBinding((ConstraintLayout) rootView, checkinButton,
          securityQuestionHeaderTextview, securityQuestionSubtextTextview, welcomeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
