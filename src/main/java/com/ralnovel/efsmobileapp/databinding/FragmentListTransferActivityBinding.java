/*
 * Exposes the ProgressBar, ImageView and RecyclerView of the fragment_list_transfer_activity
 * layout as typed fields. Either inflate overload builds the layout and delegates to bind. bind
 * finds the three children in order and constructs the binding only when every one exists. A
 * missing child stops the sequence with a NullPointerException carrying that ID's resource name.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentListTransferActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingTransfersProgress;

  @NonNull
  public final ImageView noTransfersGraphic;

  @NonNull
  public final RecyclerView transfersListRecyclerview;

  private FragmentListTransferActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingTransfersProgress, @NonNull ImageView noTransfersGraphic,
      @NonNull RecyclerView transfersListRecyclerview) {
    this.rootView = rootView;
    this.loadingTransfersProgress = loadingTransfersProgress;
    this.noTransfersGraphic = noTransfersGraphic;
    this.transfersListRecyclerview = transfersListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating, so it happens only when the flag is true. In
    // that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_list_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTransferActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The id variable is overwritten before each lookup, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.loading_transfers_progress;
      ProgressBar loadingTransfersProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransfersProgress == null) {
        break missingId;
      }

      id = R.id.no_transfers_graphic;
      ImageView noTransfersGraphic = ViewBindings.findChildViewById(rootView, id);
      if (noTransfersGraphic == null) {
        break missingId;
      }

      id = R.id.transfers_list_recyclerview;
      RecyclerView transfersListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (transfersListRecyclerview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      return new FragmentListTransferActivityBinding((ConstraintLayout) rootView,
          loadingTransfersProgress, noTransfersGraphic, transfersListRecyclerview);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
