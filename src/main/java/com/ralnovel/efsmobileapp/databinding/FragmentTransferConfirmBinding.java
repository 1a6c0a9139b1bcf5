/*
 * Binds the transfer-review layout: a RecyclerView and two header TextViews inside a
 * ConstraintLayout root. inflate creates the tree and may add it to a parent before calling bind.
 * bind looks up the three children in order, returning a binding only when all are present and
 * otherwise throwing a NullPointerException with the first missing resource name.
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

public final class FragmentTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView confirmListRecyclerview;

  @NonNull
  public final TextView transferReviewHeader;

  @NonNull
  public final TextView transferReviewHeaderSubtext;

  private FragmentTransferConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView confirmListRecyclerview, @NonNull TextView transferReviewHeader,
      @NonNull TextView transferReviewHeaderSubtext) {
    this.rootView = rootView;
    this.confirmListRecyclerview = confirmListRecyclerview;
    this.transferReviewHeader = transferReviewHeader;
    this.transferReviewHeaderSubtext = transferReviewHeaderSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is left to the addView that follows,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name it. A missing
    // transfer_review_header_subtext is reported only after the first two views were found.
    missingId: {
      id = R.id.confirm_list_recyclerview;
      RecyclerView confirmListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (confirmListRecyclerview == null) {
        break missingId;
      }

      id = R.id.transfer_review_header;
      TextView transferReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewHeader == null) {
        break missingId;
      }

      id = R.id.transfer_review_header_subtext;
      TextView transferReviewHeaderSubtext = ViewBindings.findChildViewById(rootView, id);
      if (transferReviewHeaderSubtext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTransferConfirmBinding((ConstraintLayout) rootView,
          confirmListRecyclerview, transferReviewHeader, transferReviewHeaderSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
