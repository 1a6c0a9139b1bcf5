/*
 * Holds the three child views of the fragment_transfer_repeat_review_confirm layout: a
 * RecyclerView and two TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each child by id and throws NullPointerException naming the first that is
 * absent. A returned binding therefore never has a null field.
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

public final class FragmentTransferRepeatReviewConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is set by bind; the caller must attach one before any rows appear.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView reviewSubtext;

  @NonNull
  public final TextView securityQuestionHeaderTextview;

  private FragmentTransferRepeatReviewConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull TextView reviewSubtext,
      @NonNull TextView securityQuestionHeaderTextview) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.reviewSubtext = reviewSubtext;
    this.securityQuestionHeaderTextview = securityQuestionHeaderTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRepeatReviewConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRepeatReviewConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout root, which bind needs, is what comes back;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_transfer_repeat_review_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRepeatReviewConfirmBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // With three lookups in this order, a missing review_subtext is reported only if items_list
    // was found first.
    missingId: {
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.review_subtext;
      TextView reviewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (reviewSubtext == null) {
        break missingId;
      }

      id = R.id.securityQuestionHeaderTextview;
      TextView securityQuestionHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionHeaderTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new FragmentTransferRepeatReviewConfirmBinding((ConstraintLayout) rootView, itemsList,
          reviewSubtext, securityQuestionHeaderTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
