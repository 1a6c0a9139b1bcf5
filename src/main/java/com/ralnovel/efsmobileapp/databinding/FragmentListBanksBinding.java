/*
 * Gives typed access to the RecyclerView and ProgressBar of the fragment_list_banks layout.
 * inflate builds the layout and passes its root to bind. bind looks up both children in order and
 * either returns a binding or throws a NullPointerException naming the first ID it did not find.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentListBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksListRecyclerview;

  @NonNull
  public final ProgressBar banksLoadingProgress;

  private FragmentListBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksListRecyclerview, @NonNull ProgressBar banksLoadingProgress) {
    this.rootView = rootView;
    this.banksListRecyclerview = banksListRecyclerview;
    this.banksLoadingProgress = banksLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView below throws. Otherwise
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_list_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBanksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break jumps past the constructor to the error path, with id left at the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.banks_list_recyclerview;
      RecyclerView banksListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (banksListRecyclerview == null) {
        break missingId;
      }

      id = R.id.banks_loading_progress;
      ProgressBar banksLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (banksLoadingProgress == null) {
        break missingId;
      }

      // This is built only when both lookups succeed. If banks_list_recyclerview is absent,
      // banks_loading_progress is never looked up and the message names the recycler view's ID.
      return new FragmentListBanksBinding((ConstraintLayout) rootView, banksListRecyclerview,
          banksLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
