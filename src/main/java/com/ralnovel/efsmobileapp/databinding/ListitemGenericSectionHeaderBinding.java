/*
 * Holds the views of the listitem_generic_section_header layout: its ConstraintLayout root and one
 * TextView. The inflate overloads inflate the layout and hand its root to bind, which alone calls
 * the private constructor. bind finds generic_header_text by id or throws a NullPointerException
 * naming it.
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

public final class ListitemGenericSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genericHeaderText;

  private ListitemGenericSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView genericHeaderText) {
    this.rootView = rootView;
    this.genericHeaderText = genericHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGenericSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root here rather than parent, since attachToRoot is false; the
    // one-argument overload passes null and false and attaches nothing.
    View root = inflater.inflate(R.layout.listitem_generic_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGenericSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.generic_header_text;
      TextView genericHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (genericHeaderText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class passes the lookup above and then
      // throws ClassCastException at this cast.
      return new ListitemGenericSectionHeaderBinding((ConstraintLayout) rootView,
          genericHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
