/*
 * Gives typed access to the five views of the first forgot-security screen: an input field and its
 * TextInputLayout, title and subtext text views, and a next button. bind looks up each view by id
 * under the given root and throws NullPointerException naming the first it cannot find; the
 * private constructor only stores what bind found. FragmentForgotSecurityTwoBinding and
 * FragmentForgotSecurityThreeBinding declare the same fields and ids but inflate other layouts,
 * and they share no type beyond ViewBinding.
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

public final class FragmentForgotSecurityOneBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentForgotSecurityOneBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent and no attach, so the returned root sits in no container until the caller
   * adds it.
   */
  @NonNull
  public static FragmentForgotSecurityOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotSecurityOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding the view below instead keeps the inflater returning the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_forgot_security_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotSecurityOneBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id. With forgot_edit_text
    // present but forgot_subtext_textview absent, the message names the subtext view.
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

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentForgotSecurityOneBinding((ConstraintLayout) rootView, forgotEditText,
          forgotSubtextTextview, forgotTextLayout, forgotTitleTextview, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
