/*
 * Binds the pending-account message layout to typed fields. inflate loads
 * fragment_pending_account_message and passes its root to bind. bind finds two images and three
 * texts by id, in a fixed order, and stores them with the root in an immutable holder. The root
 * must be a ConstraintLayout. The first id with no matching view makes bind throw a
 * NullPointerException naming it, so no holder is returned with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentPendingAccountMessageBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankGraphic;

  @NonNull
  public final ImageView closeScreen;

  @NonNull
  public final TextView whereHeadeer;

  @NonNull
  public final TextView whereSubtext;

  @NonNull
  public final TextView whereSubtext2;

  /**
   * Private, so bind is the only caller, and it calls only once all five views are found.
   */
  private FragmentPendingAccountMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankGraphic, @NonNull ImageView closeScreen,
      @NonNull TextView whereHeadeer, @NonNull TextView whereSubtext,
      @NonNull TextView whereSubtext2) {
    this.rootView = rootView;
    this.bankGraphic = bankGraphic;
    this.closeScreen = closeScreen;
    this.whereHeadeer = whereHeadeer;
    this.whereSubtext = whereSubtext;
    this.whereSubtext2 = whereSubtext2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_pending_account_message, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingAccountMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at the lookup that found nothing.
    missingId: {
      id = R.id.bank_graphic;
      ImageView bankGraphic = ViewBindings.findChildViewById(rootView, id);
      if (bankGraphic == null) {
        break missingId;
      }

      id = R.id.close_screen;
      ImageView closeScreen = ViewBindings.findChildViewById(rootView, id);
      if (closeScreen == null) {
        break missingId;
      }

      id = R.id.where_headeer;
      TextView whereHeadeer = ViewBindings.findChildViewById(rootView, id);
      if (whereHeadeer == null) {
        break missingId;
      }

      id = R.id.where_subtext;
      TextView whereSubtext = ViewBindings.findChildViewById(rootView, id);
      if (whereSubtext == null) {
        break missingId;
      }

      id = R.id.where_subtext2;
      TextView whereSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (whereSubtext2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root of another type throws
      // ClassCastException.
      return new FragmentPendingAccountMessageBinding((ConstraintLayout) rootView, bankGraphic,
          closeScreen, whereHeadeer, whereSubtext, whereSubtext2);
    }
    // Example: if only where_subtext2 is missing, the first four checks pass and the message names
    // where_subtext2 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
