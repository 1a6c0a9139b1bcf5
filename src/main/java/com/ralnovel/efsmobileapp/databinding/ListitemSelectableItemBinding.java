/*
 * Binds a selectable row that holds a single TextView on a ConstraintLayout root. inflate inflates
 * listitem_selectable_item and calls bind. bind finds selectable_item_text below the root and
 * returns the binding, or throws a NullPointerException naming that id if it is absent.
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

public final class ListitemSelectableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectableItemText;

  private ListitemSelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectableItemText) {
    this.rootView = rootView;
    this.selectableItemText = selectableItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The row is added to it below only when
    // attachToParent is true, and true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectable_item_text;
      TextView selectableItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectableItemText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any other root type.
      return new ListitemSelectableItemBinding((ConstraintLayout) rootView, selectableItemText);
    }
    // With one lookup, the name in the message is always selectable_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
