/*
 * Holds typed references to the root and thirteen child views of the onboarding profile layout.
 * The children are a title, a subtext line, a continue button, and five image-and-title pairs
 * (birth, contactInfo, mail, name, securityQuestion). Unlike the home and transactions screens,
 * this layout has no toolbar and no row ConstraintLayouts. The inflate overloads build the tree
 * and pass it to bind. bind checks each ID in order and either returns a filled binding or throws
 * naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * Every public field is final and comes from a successful lookup in bind, so a caller can use any
 * of them without a null check.
 */
public final class ActivityOnboardingProfileScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView birthImage;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final ImageView contactInfoImage;

  @NonNull
  public final TextView contactInfoTitle;

  @NonNull
  public final ImageView mailImage;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final TextView onboardingProfileSubtext;

  @NonNull
  public final TextView onboardingProfileTitle;

  @NonNull
  public final ImageView securityQuestionImage;

  @NonNull
  public final TextView securityQuestionTitle;

  /**
   * Private, so bind is the only place an instance can be built, and that happens only once all
   * thirteen lookups have returned views.
   */
  private ActivityOnboardingProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView birthImage, @NonNull TextView birthTitle,
      @NonNull ImageView contactInfoImage, @NonNull TextView contactInfoTitle,
      @NonNull ImageView mailImage, @NonNull TextView mailTitle, @NonNull ImageView nameImage,
      @NonNull TextView nameTitle, @NonNull Button onboardingContinueButton,
      @NonNull TextView onboardingProfileSubtext, @NonNull TextView onboardingProfileTitle,
      @NonNull ImageView securityQuestionImage, @NonNull TextView securityQuestionTitle) {
    this.rootView = rootView;
    this.birthImage = birthImage;
    this.birthTitle = birthTitle;
    this.contactInfoImage = contactInfoImage;
    this.contactInfoTitle = contactInfoTitle;
    this.mailImage = mailImage;
    this.mailTitle = mailTitle;
    this.nameImage = nameImage;
    this.nameTitle = nameTitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingProfileSubtext = onboardingProfileSubtext;
    this.onboardingProfileTitle = onboardingProfileTitle;
    this.securityQuestionImage = securityQuestionImage;
    this.securityQuestionTitle = securityQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-based layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root itself. The parent, if
    // given, is used only to derive layout params; adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_onboarding_profile_screen, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingProfileScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that came back null.
    missingId: {
      // The order of these lookups decides which view is reported. With birth_title and mail_title
      // both absent, the message names birth_title, since the block exits on the first null.
      id = R.id.birth_image;
      ImageView birthImage = ViewBindings.findChildViewById(rootView, id);
      if (birthImage == null) {
        break missingId;
      }

      id = R.id.birth_title;
      TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.contact_info_image;
      ImageView contactInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoImage == null) {
        break missingId;
      }

      id = R.id.contact_info_title;
      TextView contactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      id = R.id.mail_image;
      ImageView mailImage = ViewBindings.findChildViewById(rootView, id);
      if (mailImage == null) {
        break missingId;
      }

      id = R.id.mail_title;
      TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailTitle == null) {
        break missingId;
      }

      id = R.id.name_image;
      ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_profile_subtext;
      TextView onboardingProfileSubtext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileSubtext == null) {
        break missingId;
      }

      id = R.id.onboarding_profile_title;
      TextView onboardingProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileTitle == null) {
        break missingId;
      }

      id = R.id.security_question_image;
      ImageView securityQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionImage == null) {
        break missingId;
      }

      id = R.id.security_question_title;
      TextView securityQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityOnboardingProfileScreenBinding((ConstraintLayout) rootView, birthImage,
          birthTitle, contactInfoImage, contactInfoTitle, mailImage, mailTitle, nameImage,
          nameTitle, onboardingContinueButton, onboardingProfileSubtext, onboardingProfileTitle,
          securityQuestionImage, securityQuestionTitle);
    }
    // The numeric ID is turned into its full resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
