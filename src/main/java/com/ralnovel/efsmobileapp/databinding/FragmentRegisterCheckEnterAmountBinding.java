/*
 * Binds the fragment_register_check_enter_amount layout, whose root is a NestedScrollView. It
 * exposes two header texts, a MaterialButton, and a Material text field as both its
 * TextInputLayout and the TextInputEditText inside it. The inflate overloads feed their inflated
 * root into bind, which calls the private constructor only after all five lookups succeed. Holding
 * both text field views lets a caller read the typed text from one and set hint or error state on
 * the other.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Root type is NestedScrollView, so getRoot returns that type and the cast in bind depends on it.
 */
public final class FragmentRegisterCheckEnterAmountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView amountHeaderTextview;

  @NonNull
  public final TextView amountSubtextTextview;

  @NonNull
  public final MaterialButton rcNextButton;

  @NonNull
  public final TextInputEditText registerCheckAmountTextedit;

  @NonNull
  public final TextInputLayout registerCheckAmountTextlayout;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private FragmentRegisterCheckEnterAmountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView amountHeaderTextview, @NonNull TextView amountSubtextTextview,
      @NonNull MaterialButton rcNextButton,
      @NonNull TextInputEditText registerCheckAmountTextedit,
      @NonNull TextInputLayout registerCheckAmountTextlayout) {
    this.rootView = rootView;
    this.amountHeaderTextview = amountHeaderTextview;
    this.amountSubtextTextview = amountSubtextTextview;
    this.rcNextButton = rcNextButton;
    this.registerCheckAmountTextedit = registerCheckAmountTextedit;
    this.registerCheckAmountTextlayout = registerCheckAmountTextlayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCheckEnterAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCheckEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent still lets the inflater build the root's layout
    // params from it, and the returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_register_check_enter_amount, parent, false);
    // When true, parent must not be null or addView throws; the bound root is the inflated view
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCheckEnterAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in field order; a layout missing both amount_subtext_textview and
      // rc_next_button reports only amount_subtext_textview, since id is overwritten just before
      // each check.
      id = R.id.amount_header_textview;
      TextView amountHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountHeaderTextview == null) {
        break missingId;
      }

      id = R.id.amount_subtext_textview;
      TextView amountSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (amountSubtextTextview == null) {
        break missingId;
      }

      id = R.id.rc_next_button;
      MaterialButton rcNextButton = ViewBindings.findChildViewById(rootView, id);
      if (rcNextButton == null) {
        break missingId;
      }

      id = R.id.register_check_amount_textedit;
      TextInputEditText registerCheckAmountTextedit = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckAmountTextedit == null) {
        break missingId;
      }

      id = R.id.register_check_amount_textlayout;
      TextInputLayout registerCheckAmountTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckAmountTextlayout == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout root has any other
      // type.
      return new FragmentRegisterCheckEnterAmountBinding((NestedScrollView) rootView,
          amountHeaderTextview, amountSubtextTextview, rcNextButton, registerCheckAmountTextedit,
          registerCheckAmountTextlayout);
    }
    // The message carries the resource name, e.g. "com.ralnovel.efsmobileapp:id/rc_next_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
