/*
 * Binds a row layout pairing a TextView label with a CheckBox under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up the label and the checkbox by id and returns a
 * binding only if both exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemCheckboxNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final CheckBox checkboxValue;

  private ListitemCheckboxNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkboxText, @NonNull CheckBox checkboxValue) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
    this.checkboxValue = checkboxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCheckboxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCheckboxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment follows separately and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_checkbox_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCheckboxNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkbox_text is checked first, so when both views are missing only checkbox_text is
    // reported.
    missingId: {
      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.checkbox_value;
      CheckBox checkboxValue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemCheckboxNumberBinding((ConstraintLayout) rootView, checkboxText,
          checkboxValue);
    }
    // Names the first missing view, for example "com.ralnovel.efsmobileapp:id/checkbox_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
