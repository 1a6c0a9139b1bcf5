/*
 * Binds fragment_register_check_review_confirm: a ConstraintLayout holding a RecyclerView, a
 * header TextView and a ProgressButton from the app's utility package. The inflate methods hand
 * the inflated root to bind. bind finds the three children in order and builds the binding, or
 * throws naming the first one not found.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.ralnovel.efsmobileapp.utility.ProgressButton;

/**
 * Only holds references; no adapter or listener is set here, so itemsList shows nothing until a
 * caller supplies an adapter.
 */
public final class FragmentRegisterCheckReviewConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  @NonNull
  public final ProgressButton submitButton;

  private FragmentRegisterCheckReviewConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull TextView securityQuestionHeaderTextview,
      @NonNull ProgressButton submitButton) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCheckReviewConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCheckReviewConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view as the layout root, which bind
    // needs for its lookups.
    View root = inflater.inflate(R.layout.fragment_register_check_review_confirm, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCheckReviewConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.security_question_header_textview;
      TextView securityQuestionHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionHeaderTextview == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The result is assigned to ProgressButton, so a view of another class under this id fails
      // with ClassCastException here rather than counting as missing.
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout without a check, so another root type throws
      // ClassCastException.
      return new FragmentRegisterCheckReviewConfirmBinding((ConstraintLayout) rootView, itemsList,
          securityQuestionHeaderTextview, submitButton);
    }
    // Produces a name such as "com.ralnovel.efsmobileapp:id/items_list" for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
