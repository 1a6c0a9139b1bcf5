/*
 * Binds the card-number recovery layout: a title, a subtext, a text input layout with its edit
 * text, and a Next button. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind resolves all five children by id in
 * order and throws a NullPointerException naming the first id it cannot find.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotCardNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field itself. It is looked up under its own id, separately from the surrounding
   * TextInputLayout held in forgotTextLayout.
   */
  @NonNull
  public final TextInputEditText forgotEditText;

  @NonNull
  public final TextView forgotSubtextTextview;

  @NonNull
  public final TextInputLayout forgotTextLayout;

  @NonNull
  public final TextView forgotTitleTextview;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentForgotCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText forgotEditText, @NonNull TextView forgotSubtextTextview,
      @NonNull TextInputLayout forgotTextLayout, @NonNull TextView forgotTitleTextview,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.forgotEditText = forgotEditText;
    this.forgotSubtextTextview = forgotSubtextTextview;
    this.forgotTextLayout = forgotTextLayout;
    this.forgotTitleTextview = forgotTitleTextview;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_card_number, parent, false);
    // Attaching by hand means the caller must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotCardNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and lands on the throw; the block itself
    // always ends in a return.
    missingId: {
      // If forgot_edit_text and next_button are both missing, only forgot_edit_text is reported,
      // because it is checked first.
      id = R.id.forgot_edit_text;
      TextInputEditText forgotEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgotEditText == null) {
        break missingId;
      }

      id = R.id.forgot_subtext_textview;
      TextView forgotSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotSubtextTextview == null) {
        break missingId;
      }

      // The layout and the edit text are checked independently, so a layout that has the input
      // wrapper but not the inner field still fails, at forgot_edit_text.
      id = R.id.forgot_text_layout;
      TextInputLayout forgotTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextLayout == null) {
        break missingId;
      }

      id = R.id.forgot_title_textview;
      TextView forgotTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitleTextview == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentForgotCardNumberBinding((ConstraintLayout) rootView, forgotEditText,
          forgotSubtextTextview, forgotTextLayout, forgotTitleTextview, nextButton);
    }
    // id is the value from the last assignment before the break, and getResourceName expands it
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
