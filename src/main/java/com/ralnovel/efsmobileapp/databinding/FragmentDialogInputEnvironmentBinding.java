/*
 * Binds the fragment_dialog_input_environment layout, whose root is a LinearLayout holding two
 * buttons, a title, a text input field and a prefix label. The inflate overloads create the view
 * tree and hand it to bind. bind looks up the five children, stops at the first absent one, and
 * otherwise builds the binding with every field set.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDialogInputEnvironmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButtonClose;

  @NonNull
  public final Button dialogButtonStart;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The generic lookup assigns this without a check, so a view with this ID that is not a
   * TextInputEditText fails with ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText editTextLink;

  @NonNull
  public final TextView prefixText;

  private FragmentDialogInputEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButtonClose, @NonNull Button dialogButtonStart,
      @NonNull TextView dialogTitle, @NonNull TextInputEditText editTextLink,
      @NonNull TextView prefixText) {
    this.rootView = rootView;
    this.dialogButtonClose = dialogButtonClose;
    this.dialogButtonStart = dialogButtonStart;
    this.dialogTitle = dialogTitle;
    this.editTextLink = editTextLink;
    this.prefixText = prefixText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInputEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned LinearLayout to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInputEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_input_environment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInputEnvironmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      // First check: if this button is absent, nothing else is examined and its ID is the one
      // named.
      id = R.id.dialog_button_close;
      Button dialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_button_start;
      Button dialogButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonStart == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_link;
      TextInputEditText editTextLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.prefix_text;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all five children have been found.
      return new FragmentDialogInputEnvironmentBinding((LinearLayout) rootView, dialogButtonClose,
          dialogButtonStart, dialogTitle, editTextLink, prefixText);
    }
    // Only the first missing ID is reported, e.g. com.ralnovel.efsmobileapp:id/dialog_button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
