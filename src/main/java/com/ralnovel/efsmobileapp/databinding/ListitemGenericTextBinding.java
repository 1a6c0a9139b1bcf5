/*
 * Holds the views of the listitem_generic_text layout: its ConstraintLayout root and one TextView.
 * Either inflate overload inflates the layout and ends in bind, the only caller of the private
 * constructor. bind finds generic_text by id or throws a NullPointerException naming it.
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

public final class ListitemGenericTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genericText;

  private ListitemGenericTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genericText) {
    this.rootView = rootView;
    this.genericText = genericText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGenericTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGenericTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; a true attachToParent then
    // attaches it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_generic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGenericTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.generic_text;
      TextView genericText = ViewBindings.findChildViewById(rootView, id);
      if (genericText == null) {
        break missingId;
      }

      // If the lookup fails, control skips this return and leaves the labelled block for the throw
      // below, with id still set to generic_text.
      return new ListitemGenericTextBinding((ConstraintLayout) rootView, genericText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
