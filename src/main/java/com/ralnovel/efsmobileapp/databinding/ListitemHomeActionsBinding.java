/*
 * Holds the views of the listitem_home_actions layout, whose root is a CardView rather than a
 * ConstraintLayout, plus one TextView. Both inflate overloads inflate the layout and pass its root
 * to bind, the only caller of the private constructor. bind finds action_textview by id or throws
 * a NullPointerException naming it.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemHomeActionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionTextview;

  private ListitemHomeActionsBinding(@NonNull CardView rootView,
      @NonNull TextView actionTextview) {
    this.rootView = rootView;
    this.actionTextview = actionTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card itself, which bind casts, rather
    // than parent.
    View root = inflater.inflate(R.layout.listitem_home_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.action_textview;
      TextView actionTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionTextview == null) {
        break missingId;
      }

      // The root passed to bind must be a CardView; getRoot returns that type, so callers get the
      // card without a cast.
      return new ListitemHomeActionsBinding((CardView) rootView, actionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
