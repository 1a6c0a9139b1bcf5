/*
 * Gives typed access to the views of the second forgot-security screen, inflated from
 * fragment_forgot_security_two, with the same five fields and ids as the first and third screens.
 * Construction runs through bind alone: it resolves the input field, its TextInputLayout, the
 * subtext and title text views and the next button, then builds the binding, or throws
 * NullPointerException naming the first absent view.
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

public final class FragmentForgotSecurityTwoBinding implements ViewBinding {
  /**
   * The layout root as bind received it; getRoot returns this same object.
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

  private FragmentForgotSecurityTwoBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the root is left detached and its layout attributes are not fitted to
   * any container.
   */
  @NonNull
  public static FragmentForgotSecurityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotSecurityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so that inflate returns the layout root that bind
    // searches rather than the parent.
    View root = inflater.inflate(R.layout.fragment_forgot_security_two, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotSecurityTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds nothing leaves this labeled block with id set to the view it was
    // looking for. For example, id is R.id.forgot_text_layout when the first two views exist but
    // the layout does not.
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

      // Only reached when none of the five lookups returned null; rootView must be a
      // ConstraintLayout or the cast throws.
      return new FragmentForgotSecurityTwoBinding((ConstraintLayout) rootView, forgotEditText,
          forgotSubtextTextview, forgotTextLayout, forgotTitleTextview, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
