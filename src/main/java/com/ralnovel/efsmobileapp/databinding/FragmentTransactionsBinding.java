/*
 * Wraps the transactions layout, whose ConstraintLayout root holds a ViewPager2 that is the only
 * child this binding resolves. inflate builds the layout and optionally adds it to a parent before
 * binding. bind returns an instance only when the pager is found and otherwise throws a
 * NullPointerException naming transactions_view_pager.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 transactionsViewPager;

  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 transactionsViewPager) {
    this.rootView = rootView;
    this.transactionsViewPager = transactionsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reports transactions_view_pager.
      id = R.id.transactions_view_pager;
      ViewPager2 transactionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (transactionsViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, transactionsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
