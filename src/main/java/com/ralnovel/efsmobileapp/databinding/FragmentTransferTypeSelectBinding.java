/*
 * Binds the fragment_transfer_type_select layout to a header TextView, an ImageView and a
 * RecyclerView under a root ConstraintLayout. Inflation, whether detached or into a parent, hands
 * the new root to bind, and bind can also wrap a view inflated elsewhere. A binding is produced
 * only when all three children are found; otherwise bind throws with the resource name of the
 * missing one.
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

public final class FragmentTransferTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferTypeHeader;

  @NonNull
  public final ImageView transferTypeIcon;

  @NonNull
  public final RecyclerView typeListRecyclerview;

  /**
   * Private; the only caller is bind, after each reference has been checked for null.
   */
  private FragmentTransferTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transferTypeHeader, @NonNull ImageView transferTypeIcon,
      @NonNull RecyclerView typeListRecyclerview) {
    this.rootView = rootView;
    this.transferTypeHeader = transferTypeHeader;
    this.transferTypeIcon = transferTypeIcon;
    this.typeListRecyclerview = typeListRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; adding to it happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set; with
    // the header and icon present but the list absent, id equals R.id.type_list_recyclerview.
    missingId: {
      id = R.id.transfer_type_header;
      TextView transferTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeHeader == null) {
        break missingId;
      }

      id = R.id.transfer_type_icon;
      ImageView transferTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeIcon == null) {
        break missingId;
      }

      id = R.id.type_list_recyclerview;
      RecyclerView typeListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (typeListRecyclerview == null) {
        break missingId;
      }

      return new FragmentTransferTypeSelectBinding((ConstraintLayout) rootView, transferTypeHeader,
          transferTypeIcon, typeListRecyclerview);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
