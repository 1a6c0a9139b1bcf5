/*
 * Holds the views of the listitem_generic_key_value layout: a ConstraintLayout root and two
 * TextViews, fixed at construction. Both inflate overloads inflate the layout and pass its root to
 * bind, the only caller of the private constructor. bind finds generic_key and then generic_value,
 * and throws a NullPointerException naming the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemGenericKeyValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genericKey;

  @NonNull
  public final TextView genericValue;

  private ListitemGenericKeyValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genericKey, @NonNull TextView genericValue) {
    this.rootView = rootView;
    this.genericKey = genericKey;
    this.genericValue = genericValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGenericKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGenericKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root for bind while parent still supplies
    // layout params; addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_generic_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGenericKeyValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.generic_key;
      TextView genericKey = ViewBindings.findChildViewById(rootView, id);
      if (genericKey == null) {
        break missingId;
      }

      id = R.id.generic_value;
      TextView genericValue = ViewBindings.findChildViewById(rootView, id);
      if (genericValue == null) {
        break missingId;
      }

      // Both children are TextViews, so passing them in the wrong order would compile; genericKey
      // must come first to match the constructor.
      return new ListitemGenericKeyValueBinding((ConstraintLayout) rootView, genericKey,
          genericValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
