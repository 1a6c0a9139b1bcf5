/*
 * Binds the fragment_register_check_auth_code layout, exposing six TextViews, one ImageView and
 * one Button as final fields next to a ConstraintLayout root. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up every child by id and only then calls the
 * private constructor, so a binding never exists with a null field. A layout that lacks any of
 * these ids makes bind throw instead of returning.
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
 * Holds nothing but view references, each final, so it keeps no state of its own beyond the tree
 * it was bound to.
 */
public final class FragmentRegisterCheckAuthCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextview;

  @NonNull
  public final TextView authInstructionTextview;

  @NonNull
  public final TextView authorizationCodeHeaderTextview;

  @NonNull
  public final TextView authorizationCodeTextview;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView subtextMoneycode;

  /**
   * Private so that bind is the only way in, which means every argument was found in the tree
   * first.
   */
  private FragmentRegisterCheckAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextview, @NonNull TextView authInstructionTextview,
      @NonNull TextView authorizationCodeHeaderTextview, @NonNull TextView authorizationCodeTextview,
      @NonNull ImageView checkImage, @NonNull Button dismissButton, @NonNull TextView subtext,
      @NonNull TextView subtextMoneycode) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.authInstructionTextview = authInstructionTextview;
    this.authorizationCodeHeaderTextview = authorizationCodeHeaderTextview;
    this.authorizationCodeTextview = authorizationCodeTextview;
    this.checkImage = checkImage;
    this.dismissButton = dismissButton;
    this.subtext = subtext;
    this.subtextMoneycode = subtextMoneycode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCheckAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCheckAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below, because with true
    // LayoutInflater returns parent instead of the inflated root and bind would be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_register_check_auth_code, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCheckAuthCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so id always holds the failed
      // view's id; if check_image and subtext were both absent, only check_image is reported
      // because it is checked first.
      id = R.id.amount_textview;
      TextView amountTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.auth_instruction_textview;
      TextView authInstructionTextview = ViewBindings.findChildViewById(rootView, id);
      if (authInstructionTextview == null) {
        break missingId;
      }

      id = R.id.authorization_code_header_textview;
      TextView authorizationCodeHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeHeaderTextview == null) {
        break missingId;
      }

      id = R.id.authorization_code_textview;
      TextView authorizationCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (authorizationCodeTextview == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.subtext_moneycode;
      TextView subtextMoneycode = ViewBindings.findChildViewById(rootView, id);
      if (subtextMoneycode == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRegisterCheckAuthCodeBinding((ConstraintLayout) rootView, amountTextview,
          authInstructionTextview, authorizationCodeHeaderTextview, authorizationCodeTextview,
          checkImage, dismissButton, subtext, subtextMoneycode);
    }
    // Reached only through break. getResourceName gives the full name, for example
    // "com.ralnovel.efsmobileapp:id/check_image".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
