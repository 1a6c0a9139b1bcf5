/*
 * Binds the fragment_verify_account_message layout: one ImageView and three TextViews under a root
 * ConstraintLayout. Callers either inflate through one of two overloads or wrap an existing root,
 * and every route reaches bind. bind looks up the four views in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the first missing view's resource
 * name.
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

public final class FragmentVerifyAccountMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankGraphic;

  @NonNull
  public final TextView whereHeadeer;

  @NonNull
  public final TextView whereSubtext;

  @NonNull
  public final TextView whereSubtext2;

  private FragmentVerifyAccountMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankGraphic, @NonNull TextView whereHeadeer,
      @NonNull TextView whereSubtext, @NonNull TextView whereSubtext2) {
    this.rootView = rootView;
    this.bankGraphic = bankGraphic;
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
  public static FragmentVerifyAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent, when given, contributes layout parameters, and addView
    // below requires it to be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_verify_account_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, which is what lets the error path report the exact
    // view that failed.
    missingId: {
      id = R.id.bank_graphic;
      ImageView bankGraphic = ViewBindings.findChildViewById(rootView, id);
      if (bankGraphic == null) {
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

      // Example: if the first three views exist but where_subtext2 does not, the break leaves id
      // set to R.id.where_subtext2, and that is the name in the exception.
      id = R.id.where_subtext2;
      TextView whereSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (whereSubtext2 == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must also be a ConstraintLayout for
      // the cast.
      return new FragmentVerifyAccountMessageBinding((ConstraintLayout) rootView, bankGraphic,
          whereHeadeer, whereSubtext, whereSubtext2);
    }
    // Not reached after a successful return, because the labeled block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
