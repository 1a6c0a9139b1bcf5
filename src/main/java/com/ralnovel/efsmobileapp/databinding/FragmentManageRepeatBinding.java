/*
 * Binds the repeat-transfer list layout to typed fields. inflate loads fragment_manage_repeat and
 * passes its root to bind. bind finds the progress bar, message text, header layout and text,
 * loading container and list by id, in that order, and keeps them with the root in an immutable
 * holder. The root must be a ConstraintLayout. If any id finds no view, bind stops at that one and
 * throws a NullPointerException naming it instead of returning a holder.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentManageRepeatBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingTransactionsProgress;

  @NonNull
  public final TextView transactionsActivityMessage;

  @NonNull
  public final ConstraintLayout transferManageRepeatHeaderLayout;

  @NonNull
  public final TextView transferManageRepeatHeaderText;

  @NonNull
  public final LinearLayout transferManageRepeatLoadingView;

  @NonNull
  public final RecyclerView transferRepeatsListRecyclerview;

  /**
   * Private, so bind is the only way to get an instance, and only once all six views are found.
   */
  private FragmentManageRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingTransactionsProgress,
      @NonNull TextView transactionsActivityMessage,
      @NonNull ConstraintLayout transferManageRepeatHeaderLayout,
      @NonNull TextView transferManageRepeatHeaderText,
      @NonNull LinearLayout transferManageRepeatLoadingView,
      @NonNull RecyclerView transferRepeatsListRecyclerview) {
    this.rootView = rootView;
    this.loadingTransactionsProgress = loadingTransactionsProgress;
    this.transactionsActivityMessage = transactionsActivityMessage;
    this.transferManageRepeatHeaderLayout = transferManageRepeatHeaderLayout;
    this.transferManageRepeatHeaderText = transferManageRepeatHeaderText;
    this.transferManageRepeatLoadingView = transferManageRepeatLoadingView;
    this.transferRepeatsListRecyclerview = transferRepeatsListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_manage_repeat, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.loading_transactions_progress;
      ProgressBar loadingTransactionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransactionsProgress == null) {
        break missingId;
      }

      id = R.id.transactions_activity_message;
      TextView transactionsActivityMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActivityMessage == null) {
        break missingId;
      }

      id = R.id.transfer_manage_repeat_header_layout;
      // The result type is taken from this declaration, so a view with this id that is not a
      // ConstraintLayout causes ClassCastException here, not the missing-view error.
      ConstraintLayout transferManageRepeatHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferManageRepeatHeaderLayout == null) {
        break missingId;
      }

      id = R.id.transfer_manage_repeat_header_text;
      TextView transferManageRepeatHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (transferManageRepeatHeaderText == null) {
        break missingId;
      }

      id = R.id.transfer_manage_repeat_loading_view;
      LinearLayout transferManageRepeatLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transferManageRepeatLoadingView == null) {
        break missingId;
      }

      id = R.id.transfer_repeats_list_recyclerview;
      RecyclerView transferRepeatsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transferRepeatsListRecyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing child
      // is reported before a root of the wrong type.
      return new FragmentManageRepeatBinding((ConstraintLayout) rootView,
          loadingTransactionsProgress, transactionsActivityMessage,
          transferManageRepeatHeaderLayout, transferManageRepeatHeaderText,
          transferManageRepeatLoadingView, transferRepeatsListRecyclerview);
    }
    // Example: with transfer_manage_repeat_loading_view absent, checks five and six never
    // complete, and the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
