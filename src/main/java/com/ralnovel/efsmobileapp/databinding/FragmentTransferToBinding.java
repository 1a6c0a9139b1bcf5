/*
 * Binds the fragment_transfer_to layout: a root ConstraintLayout holding an ImageView, a
 * RecyclerView and a TextView. Callers inflate the layout through one of two overloads or wrap an
 * existing view with bind, and every route ends in bind. bind resolves the three views in a fixed
 * order and stops at the first one that is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransferToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final RecyclerView bankListRecyclerview;

  @NonNull
  public final TextView transferHeader;

  private FragmentTransferToBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIcon,
      @NonNull RecyclerView bankListRecyclerview, @NonNull TextView transferHeader) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankListRecyclerview = bankListRecyclerview;
    this.transferHeader = transferHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_transfer_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, list, header; the first null breaks out with id still holding that view's
    // ID, and the views after it are never searched.
    missingId: {
      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_list_recyclerview;
      RecyclerView bankListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bankListRecyclerview == null) {
        break missingId;
      }

      id = R.id.transfer_header;
      TextView transferHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast then requires the passed root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new FragmentTransferToBinding((ConstraintLayout) rootView, bankIcon,
          bankListRecyclerview, transferHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
