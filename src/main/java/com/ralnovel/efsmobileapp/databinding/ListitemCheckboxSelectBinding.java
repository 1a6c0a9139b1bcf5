/*
 * Holds the inflated listitem_checkbox_select views: the ConstraintLayout root and its single
 * CheckBox, both fixed at construction. Both inflate overloads inflate the layout and pass the
 * root to bind, so every instance comes through bind's lookup. bind either returns a binding with
 * the CheckBox found or throws a NullPointerException naming the missing id.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemCheckboxSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxValue;

  private ListitemCheckboxSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxValue) {
    this.rootView = rootView;
    this.checkboxValue = checkboxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckboxSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckboxSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the item's own root, which bind casts,
    // instead of parent; parent still shapes the layout params. Attaching is then done by hand, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_checkbox_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckboxSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.checkbox_value;
      CheckBox checkboxValue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValue == null) {
        break missingId;
      }

      return new ListitemCheckboxSelectBinding((ConstraintLayout) rootView, checkboxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
