/*
 * Binds the repeat-detail layout to typed fields. bind looks up a delete button, a list and a view
 * named temp, in that order. It stores them with the ConstraintLayout root in an immutable holder,
 * or throws a NullPointerException naming the first id with no view.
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

public final class FragmentManageRepeatDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView repeatDeleteButton;

  @NonNull
  public final RecyclerView repeatDetailListRecyclerview;

  @NonNull
  public final TextView temp;

  /**
   * Private, so a holder is built only by bind after all three views are found.
   */
  private FragmentManageRepeatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView repeatDeleteButton,
      @NonNull RecyclerView repeatDetailListRecyclerview, @NonNull TextView temp) {
    this.rootView = rootView;
    this.repeatDeleteButton = repeatDeleteButton;
    this.repeatDetailListRecyclerview = repeatDetailListRecyclerview;
    this.temp = temp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageRepeatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRepeatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_manage_repeat_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRepeatDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks out with id still set to the lookup that failed.
    missingId: {
      id = R.id.repeat_delete_button;
      TextView repeatDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatDeleteButton == null) {
        break missingId;
      }

      id = R.id.repeat_detail_list_recyclerview;
      RecyclerView repeatDetailListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (repeatDetailListRecyclerview == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentManageRepeatDetailBinding((ConstraintLayout) rootView, repeatDeleteButton,
          repeatDetailListRecyclerview, temp);
    }
    // Example: if repeat_detail_list_recyclerview is missing, temp is never looked up and the
    // message names only the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
