/*
 * Holds the views of the listitem_confirm_section_header layout: its ConstraintLayout root and one
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, the only caller
 * of the private constructor. bind finds the TextView by id or throws a NullPointerException
 * naming generic_header_text.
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

public final class ListitemConfirmSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genericHeaderText;

  private ListitemConfirmSectionHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ListitemConfirmSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemConfirmSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this item's root, not parent; addView below
    // attaches it only on request and then needs parent non-null.
    View root = inflater.inflate(R.layout.listitem_confirm_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemConfirmSectionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.generic_header_text;
      TextView genericHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (genericHeaderText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here after the lookup succeeds.
      return new ListitemConfirmSectionHeaderBinding((ConstraintLayout) rootView, genericHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
