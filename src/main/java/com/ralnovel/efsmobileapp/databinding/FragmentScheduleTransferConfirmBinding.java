/*
 * Binds the transfer confirmation layout: a RecyclerView for the schedule list and two header text
 * views under a ConstraintLayout root. inflate loads the layout and hands the root to bind. bind
 * resolves the three children by ID and returns a new instance, or throws, naming the first ID not
 * found.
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

public final class FragmentScheduleTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the list view only; no adapter or layout manager is set in this class, so the caller
   * must attach them.
   */
  @NonNull
  public final RecyclerView confirmScheduleListRecyclerview;

  @NonNull
  public final TextView transferReviewHeader;

  @NonNull
  public final TextView transferReviewHeaderSubtext;

  private FragmentScheduleTransferConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView confirmScheduleListRecyclerview,
      @NonNull TextView transferReviewHeader, @NonNull TextView transferReviewHeaderSubtext) {
    this.rootView = rootView;
    this.confirmScheduleListRecyclerview = confirmScheduleListRecyclerview;
    this.transferReviewHeader = transferReviewHeader;
    this.transferReviewHeaderSubtext = transferReviewHeaderSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what gets bound. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTransferConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order and end at the first null. With the RecyclerView missing, id
    // stays confirm_schedule_list_recyclerview and the headers are never searched for.
    missingId: {
      id = R.id.confirm_schedule_list_recyclerview;
      RecyclerView confirmScheduleListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (confirmScheduleListRecyclerview == null) {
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

      return new FragmentScheduleTransferConfirmBinding((ConstraintLayout) rootView,
          confirmScheduleListRecyclerview, transferReviewHeader, transferReviewHeaderSubtext);
    }
    // E.g. com.ralnovel.efsmobileapp:id/transfer_review_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
