/*
 * Binds the paged-transactions layout to typed fields. inflate loads fragment_paged_transactions
 * and passes its root to bind. bind finds the empty-state text, the progress bar and the list by
 * id and keeps them in an immutable holder. The root must be a SwipeRefreshLayout, and it also
 * fills refreshLayout. A missing id makes bind throw a NullPointerException naming it instead of
 * returning a holder.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentPagedTransactionsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; the same object is also stored in refreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noTransactions;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar transactionsLoadingProgress;

  @NonNull
  public final RecyclerView transactionsRecyclerview;

  private FragmentPagedTransactionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noTransactions, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ProgressBar transactionsLoadingProgress,
      @NonNull RecyclerView transactionsRecyclerview) {
    this.rootView = rootView;
    this.noTransactions = noTransactions;
    this.refreshLayout = refreshLayout;
    this.transactionsLoadingProgress = transactionsLoadingProgress;
    this.transactionsRecyclerview = transactionsRecyclerview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagedTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagedTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_paged_transactions, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks here with id holding the id that was not found.
    missingId: {
      id = R.id.no_transactions;
      TextView noTransactions = ViewBindings.findChildViewById(rootView, id);
      if (noTransactions == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds no_transactions; a root that is not a
      // SwipeRefreshLayout throws ClassCastException before the remaining lookups.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transactions_loading_progress;
      ProgressBar transactionsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.transactions_recyclerview;
      RecyclerView transactionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all three looked-up views were found.
      return new FragmentPagedTransactionsBinding((SwipeRefreshLayout) rootView, noTransactions,
          refreshLayout, transactionsLoadingProgress, transactionsRecyclerview);
    }
    // Example: with transactions_loading_progress absent, the message names that id and
    // transactions_recyclerview is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
