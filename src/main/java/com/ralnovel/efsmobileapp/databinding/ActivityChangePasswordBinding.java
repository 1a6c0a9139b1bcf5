/*
 * Holds typed references to the change-password screen's views: a save button, a subtext label, a
 * toolbar, a scroll container, and three input layout and edit-text pairs for the current, new and
 * confirmed password. Callers get an instance from inflate, which builds
 * R.layout.activity_change_password and passes its root to bind, or call bind directly on a view
 * that is already inflated. bind looks up each view by ID under the root. It either returns a
 * binding with all ten fields set or throws NullPointerException naming the first ID it could not
 * find.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and non-null once an instance exists, because the only constructor is
 * private and bind calls it only after every lookup has succeeded.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changePasswordSaveButton;

  @NonNull
  public final TextView changePasswordSubtextTextview;

  @NonNull
  public final Toolbar changePasswordToolbar;

  @NonNull
  public final NestedScrollView changePasswordView;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordTextLayout;

  /**
   * Only stores its arguments; code outside the class can't reach it, so every field value comes
   * from bind's lookups.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changePasswordSaveButton,
      @NonNull TextView changePasswordSubtextTextview, @NonNull Toolbar changePasswordToolbar,
      @NonNull NestedScrollView changePasswordView,
      @NonNull TextInputEditText confirmPasswordEditText,
      @NonNull TextInputLayout confirmPasswordTextLayout,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordTextLayout,
      @NonNull TextInputEditText newPasswordEditText, @NonNull TextInputLayout newPasswordTextLayout) {
    this.rootView = rootView;
    this.changePasswordSaveButton = changePasswordSaveButton;
    this.changePasswordSubtextTextview = changePasswordSubtextTextview;
    this.changePasswordToolbar = changePasswordToolbar;
    this.changePasswordView = changePasswordView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordTextLayout = confirmPasswordTextLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextLayout = currentPasswordTextLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTextLayout = newPasswordTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against a parent and the
   * root stays detached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labelled block: any break jumps past the return to the throw below, so the constructor runs
    // only when all ten lookups succeed.
    missingId: {
      // Lookups run in field order and stop at the first null; if both the save button and the
      // toolbar are missing, the message names change_password_save_button.
      id = R.id.change_password_save_button;
      MaterialButton changePasswordSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSaveButton == null) {
        break missingId;
      }

      id = R.id.change_password_subtext_textview;
      TextView changePasswordSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubtextTextview == null) {
        break missingId;
      }

      id = R.id.change_password_toolbar;
      Toolbar changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }

      id = R.id.change_password_view;
      NestedScrollView changePasswordView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordView == null) {
        break missingId;
      }

      id = R.id.confirmPassword_EditText;
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPassword_textLayout;
      TextInputLayout confirmPasswordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextLayout == null) {
        break missingId;
      }

      id = R.id.current_password_edit_text;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.current_password_text_layout;
      TextInputLayout currentPasswordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextLayout == null) {
        break missingId;
      }

      id = R.id.new_password_EditText;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_textLayout;
      TextInputLayout newPasswordTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException only when all ten views were found.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, changePasswordSaveButton,
          changePasswordSubtextTextview, changePasswordToolbar, changePasswordView,
          confirmPasswordEditText, confirmPasswordTextLayout, currentPasswordEditText,
          currentPasswordTextLayout, newPasswordEditText, newPasswordTextLayout);
    }
    // This is reached only through a break, so id still holds the lookup that failed.
    // getResourceName gives package, type and entry, e.g.
    // "com.ralnovel.efsmobileapp:id/new_password_EditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
