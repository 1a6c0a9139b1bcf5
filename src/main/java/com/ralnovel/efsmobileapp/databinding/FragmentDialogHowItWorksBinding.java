/*
 * Binds the fragment_dialog_how_it_works layout by inflating it or accepting an existing root. It
 * then finds eleven child views, seven text views and four image views, and stores them in final
 * public fields. Both inflate overloads funnel into bind. bind checks each ID in turn, then either
 * constructs the binding with all of the views or throws, naming the first one that is absent. The
 * root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentDialogHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionLogInUpdateTextview;

  @NonNull
  public final ImageView iconQuestionMark;

  @NonNull
  public final ImageView iconStepOne;

  @NonNull
  public final ImageView iconStepThree;

  @NonNull
  public final ImageView iconStepTwo;

  @NonNull
  public final AppCompatTextView stepOneTitleTextview;

  @NonNull
  public final AppCompatTextView stepThreeDescriptionTextview;

  @NonNull
  public final AppCompatTextView stepThreeTitleTextview;

  @NonNull
  public final AppCompatTextView stepTwoDescriptionTextview;

  @NonNull
  public final AppCompatTextView stepTwoTitleTextview;

  @NonNull
  public final AppCompatTextView titleHowItWorksTextView;

  /**
   * Private: only bind creates instances, passing each view after its null check.
   */
  private FragmentDialogHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionLogInUpdateTextview,
      @NonNull ImageView iconQuestionMark, @NonNull ImageView iconStepOne,
      @NonNull ImageView iconStepThree, @NonNull ImageView iconStepTwo,
      @NonNull AppCompatTextView stepOneTitleTextview,
      @NonNull AppCompatTextView stepThreeDescriptionTextview,
      @NonNull AppCompatTextView stepThreeTitleTextview,
      @NonNull AppCompatTextView stepTwoDescriptionTextview,
      @NonNull AppCompatTextView stepTwoTitleTextview,
      @NonNull AppCompatTextView titleHowItWorksTextView) {
    this.rootView = rootView;
    this.descriptionLogInUpdateTextview = descriptionLogInUpdateTextview;
    this.iconQuestionMark = iconQuestionMark;
    this.iconStepOne = iconStepOne;
    this.iconStepThree = iconStepThree;
    this.iconStepTwo = iconStepTwo;
    this.stepOneTitleTextview = stepOneTitleTextview;
    this.stepThreeDescriptionTextview = stepThreeDescriptionTextview;
    this.stepThreeTitleTextview = stepThreeTitleTextview;
    this.stepTwoDescriptionTextview = stepTwoDescriptionTextview;
    this.stepTwoTitleTextview = stepTwoTitleTextview;
    this.titleHowItWorksTextView = titleHowItWorksTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller owns the returned root and must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make inflate return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_how_it_works, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHowItWorksBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which absent view is
      // reported.
      id = R.id.description_log_in_update_textview;
      AppCompatTextView descriptionLogInUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLogInUpdateTextview == null) {
        break missingId;
      }

      id = R.id.icon_question_mark;
      ImageView iconQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestionMark == null) {
        break missingId;
      }

      id = R.id.icon_step_one;
      ImageView iconStepOne = ViewBindings.findChildViewById(rootView, id);
      if (iconStepOne == null) {
        break missingId;
      }

      // icon_step_three is checked before icon_step_two ("three" sorts before "two"), so a layout
      // missing both reports icon_step_three.
      id = R.id.icon_step_three;
      ImageView iconStepThree = ViewBindings.findChildViewById(rootView, id);
      if (iconStepThree == null) {
        break missingId;
      }

      id = R.id.icon_step_two;
      ImageView iconStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconStepTwo == null) {
        break missingId;
      }

      id = R.id.step_one_title_textview;
      // Each lookup result is assigned without a type check, so a view with this ID but a class
      // other than AppCompatTextView fails here with ClassCastException.
      AppCompatTextView stepOneTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepOneTitleTextview == null) {
        break missingId;
      }

      id = R.id.step_three_description_textview;
      AppCompatTextView stepThreeDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.step_three_title_textview;
      AppCompatTextView stepThreeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeTitleTextview == null) {
        break missingId;
      }

      id = R.id.step_two_description_textview;
      AppCompatTextView stepTwoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.step_two_title_textview;
      AppCompatTextView stepTwoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoTitleTextview == null) {
        break missingId;
      }

      id = R.id.title_how_it_works_text_view;
      AppCompatTextView titleHowItWorksTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHowItWorksTextView == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root is cast only now, so a non-ConstraintLayout root
      // throws ClassCastException after every child view was found.
      return new FragmentDialogHowItWorksBinding((ConstraintLayout) rootView,
          descriptionLogInUpdateTextview, iconQuestionMark, iconStepOne, iconStepThree, iconStepTwo,
          stepOneTitleTextview, stepThreeDescriptionTextview, stepThreeTitleTextview,
          stepTwoDescriptionTextview, stepTwoTitleTextview, titleHowItWorksTextView);
    }
    // The message carries the full resource name, for example
    // com.ralnovel.efsmobileapp:id/icon_step_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Also reached when rootView is not a ViewGroup: findChildViewById then finds no children, so
    // the very first lookup already returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
