/*
 * Binds the two-line list-item layout to an edit button image and to main and secondary text views
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the three
 * children by id and builds a binding with final fields. If any child is missing, bind throws,
 * naming the first id it could not find.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemMultilineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's view with this id must be an AppCompatImageView or a subclass, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView editbutton;

  @NonNull
  public final TextView listitemMainText;

  @NonNull
  public final TextView listitemSecondaryText;

  private ListitemMultilineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editbutton, @NonNull TextView listitemMainText,
      @NonNull TextView listitemSecondaryText) {
    this.rootView = rootView;
    this.editbutton = editbutton;
    this.listitemMainText = listitemMainText;
    this.listitemSecondaryText = listitemSecondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; addView does it when asked, so parent must then be non-null.
   * The returned binding wraps the item root either way.
   */
  @NonNull
  public static ListitemMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMultilineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // editbutton is checked first, so it is the one named when it is missing along with others.
      id = R.id.editbutton;
      AppCompatImageView editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.listitem_main_text;
      TextView listitemMainText = ViewBindings.findChildViewById(rootView, id);
      if (listitemMainText == null) {
        break missingId;
      }

      id = R.id.listitem_secondary_text;
      TextView listitemSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (listitemSecondaryText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root is cast, not looked up.
      return new ListitemMultilineBinding((ConstraintLayout) rootView, editbutton, listitemMainText,
          listitemSecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
