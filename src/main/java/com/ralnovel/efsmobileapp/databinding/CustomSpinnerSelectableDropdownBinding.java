/*
 * Ties the custom spinner dropdown row layout to typed fields for its check-mark image and its
 * text. inflate loads R.layout.custom_spinner_selectable_dropdown and delegates to bind. bind
 * looks up both children by id and throws a NullPointerException carrying the resource name of the
 * first one absent; only then is the binding built.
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

public final class CustomSpinnerSelectableDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCheckMark;

  @NonNull
  public final TextView itemText;

  private CustomSpinnerSelectableDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCheckMark, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemCheckMark = itemCheckMark;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerSelectableDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the row take parent's layout params;
   * attachToParent true then adds it and needs parent to be non-null.
   */
  @NonNull
  public static CustomSpinnerSelectableDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_selectable_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerSelectableDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    // item_check_mark is checked before item_text, so a row missing both reports item_check_mark.
    missingId: {
      id = R.id.item_check_mark;
      ImageView itemCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckMark == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Both views are required, so a row that should hide the check mark still needs the
      // ImageView present in the layout.
      return new CustomSpinnerSelectableDropdownBinding((ConstraintLayout) rootView, itemCheckMark,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
