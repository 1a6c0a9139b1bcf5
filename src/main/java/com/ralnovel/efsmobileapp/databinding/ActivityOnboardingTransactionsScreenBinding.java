/*
 * Holds typed references to the root and fifteen child views of the onboarding transactions
 * layout. The children are a toolbar, a title, a continue button, and three rows (cardActivity,
 * transactionDetails, transactionRejects), each made of a ConstraintLayout, an ImageView, a title
 * and a subtitle. Both inflate overloads create the tree and delegate to bind. bind resolves each
 * ID in order and either builds the binding through the private constructor or throws for the
 * first ID it cannot find.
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
 * The object only stores references. Every public field is final, assigned once by the
 * constructor, and guaranteed non-null because bind refuses to build with a missing view.
 */
public final class ActivityOnboardingTransactionsScreenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the inflated root must be one; bind's cast enforces this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each row group (image, row layout, subtitle, title) is found by ID anywhere under the root, so
   * moving a child in or out of its row layout leaves the lookup unchanged.
   */
  @NonNull
  public final ImageView cardActivityImage;

  @NonNull
  public final ConstraintLayout cardActivityLayout;

  @NonNull
  public final TextView cardActivitySubtitle;

  @NonNull
  public final TextView cardActivityTitle;

  /**
   * The continue button ID is shared with the other onboarding bindings. Lookups are scoped to
   * this binding's root, so it always refers to this screen's button.
   */
  @NonNull
  public final Button onboardingContinueButton;

  /**
   * This field is typed as the appcompat Toolbar. A layout element of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Toolbar onboardingTransactionsScreenToolbar;

  @NonNull
  public final TextView onboardingTransactionsTitle;

  @NonNull
  public final ImageView transactionDetailsImage;

  @NonNull
  public final ConstraintLayout transactionDetailsLayout;

  @NonNull
  public final TextView transactionDetailsSubtitle;

  @NonNull
  public final TextView transactionDetailsTitle;

  @NonNull
  public final ImageView transactionRejectsImage;

  @NonNull
  public final ConstraintLayout transactionRejectsLayout;

  @NonNull
  public final TextView transactionRejectsSubtitle;

  @NonNull
  public final TextView transactionRejectsTitle;

  /**
   * Private, so instances exist only after bind has found all fifteen children, which makes every
   * argument non-null.
   */
  private ActivityOnboardingTransactionsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardActivityImage, @NonNull ConstraintLayout cardActivityLayout,
      @NonNull TextView cardActivitySubtitle, @NonNull TextView cardActivityTitle,
      @NonNull Button onboardingContinueButton,
      @NonNull Toolbar onboardingTransactionsScreenToolbar,
      @NonNull TextView onboardingTransactionsTitle, @NonNull ImageView transactionDetailsImage,
      @NonNull ConstraintLayout transactionDetailsLayout,
      @NonNull TextView transactionDetailsSubtitle, @NonNull TextView transactionDetailsTitle,
      @NonNull ImageView transactionRejectsImage,
      @NonNull ConstraintLayout transactionRejectsLayout,
      @NonNull TextView transactionRejectsSubtitle, @NonNull TextView transactionRejectsTitle) {
    this.rootView = rootView;
    this.cardActivityImage = cardActivityImage;
    this.cardActivityLayout = cardActivityLayout;
    this.cardActivitySubtitle = cardActivitySubtitle;
    this.cardActivityTitle = cardActivityTitle;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingTransactionsScreenToolbar = onboardingTransactionsScreenToolbar;
    this.onboardingTransactionsTitle = onboardingTransactionsTitle;
    this.transactionDetailsImage = transactionDetailsImage;
    this.transactionDetailsLayout = transactionDetailsLayout;
    this.transactionDetailsSubtitle = transactionDetailsSubtitle;
    this.transactionDetailsTitle = transactionDetailsTitle;
    this.transactionRejectsImage = transactionRejectsImage;
    this.transactionRejectsLayout = transactionRejectsLayout;
    this.transactionRejectsSubtitle = transactionRejectsSubtitle;
    this.transactionRejectsTitle = transactionRejectsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingTransactionsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingTransactionsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root that bind
    // needs. The parent is only consulted to generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_onboarding_transactions_screen, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same bind, so both paths share its lookup order
    // and failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingTransactionsScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The label gives every null lookup a single exit past the constructor call. Because id is set
    // just before each lookup, it names the failing view when the block is left.
    missingId: {
      // Lookups run top to bottom. If both card_activity_image and transaction_rejects_title are
      // absent, only card_activity_image is reported.
      id = R.id.card_activity_image;
      ImageView cardActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityImage == null) {
        break missingId;
      }

      id = R.id.card_activity_layout;
      ConstraintLayout cardActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityLayout == null) {
        break missingId;
      }

      id = R.id.card_activity_subtitle;
      TextView cardActivitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActivitySubtitle == null) {
        break missingId;
      }

      id = R.id.card_activity_title;
      TextView cardActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_transactions_screen_toolbar;
      Toolbar onboardingTransactionsScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTransactionsScreenToolbar == null) {
        break missingId;
      }

      id = R.id.onboarding_transactions_title;
      TextView onboardingTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.transaction_details_image;
      ImageView transactionDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsImage == null) {
        break missingId;
      }

      id = R.id.transaction_details_layout;
      ConstraintLayout transactionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsLayout == null) {
        break missingId;
      }

      id = R.id.transaction_details_subtitle;
      TextView transactionDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.transaction_details_title;
      TextView transactionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.transaction_rejects_image;
      ImageView transactionRejectsImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectsImage == null) {
        break missingId;
      }

      id = R.id.transaction_rejects_layout;
      ConstraintLayout transactionRejectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectsLayout == null) {
        break missingId;
      }

      id = R.id.transaction_rejects_subtitle;
      TextView transactionRejectsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectsSubtitle == null) {
        break missingId;
      }

      id = R.id.transaction_rejects_title;
      TextView transactionRejectsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectsTitle == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found. A root of another class throws
      // ClassCastException here, not the missing-view error.
      return new ActivityOnboardingTransactionsScreenBinding((ConstraintLayout) rootView,
          cardActivityImage, cardActivityLayout, cardActivitySubtitle, cardActivityTitle,
          onboardingContinueButton, onboardingTransactionsScreenToolbar, onboardingTransactionsTitle,
          transactionDetailsImage, transactionDetailsLayout, transactionDetailsSubtitle,
          transactionDetailsTitle, transactionRejectsImage, transactionRejectsLayout,
          transactionRejectsSubtitle, transactionRejectsTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name, which the
    // NullPointerException message then carries to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
