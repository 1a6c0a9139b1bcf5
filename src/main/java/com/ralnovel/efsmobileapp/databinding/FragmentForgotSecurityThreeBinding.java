/*
 * Gives typed access to the views of the third forgot-security screen, using the same five ids as
 * the first and second screens but read from fragment_forgot_security_three. The one-argument
 * inflate defers to the three-argument form, which inflates and optionally attaches before calling
 * bind; bind may also be used alone on a view already inflated from this layout. Every field is
 * final and filled by bind, which throws rather than return a binding with a view missing.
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

public final class FragmentForgotSecurityThreeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so callers of getRoot need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only stores references; bind has already checked that none is null.
   */
  private FragmentForgotSecurityThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentForgotSecurityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static FragmentForgotSecurityThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand rather than through the inflater's attach flag. With that flag
    // set, inflate would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_forgot_security_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotSecurityThreeBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order. Because next_button is checked last, a layout missing both
    // forgot_title_textview and next_button reports only the title.
    missingId: {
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

      return new FragmentForgotSecurityThreeBinding((ConstraintLayout) rootView, forgotEditText,
          forgotSubtextTextview, forgotTextLayout, forgotTitleTextview, nextButton);
    }
    // Converts the id held at the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
