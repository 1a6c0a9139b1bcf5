/*
 * Binds the transfer-detail layout, resolving a TextView named cancelPendingButton and a
 * RecyclerView named itemsList under a ConstraintLayout root. inflate creates the tree, optionally
 * adds it to a parent, and then calls bind. bind looks up both children and throws a
 * NullPointerException naming the missing one if either is absent.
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

public final class FragmentTransferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so callers get only TextView methods from this
   * field.
   */
  @NonNull
  public final TextView cancelPendingButton;

  @NonNull
  public final RecyclerView itemsList;

  private FragmentTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelPendingButton, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.cancelPendingButton = cancelPendingButton;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens in the inflater; addView does it, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferDetailBinding bind(@NonNull View rootView) {
    int id;
    // cancel_pending_button is checked first, so if both views are absent the message names it,
    // not items_list.
    missingId: {
      id = R.id.cancel_pending_button;
      TextView cancelPendingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPendingButton == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      return new FragmentTransferDetailBinding((ConstraintLayout) rootView, cancelPendingButton,
          itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
