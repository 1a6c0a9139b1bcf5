/*
 * Binds the register-check screen's layout and holds its close button, its toolbar and a container
 * reference. inflate builds the view tree and passes the root to bind. bind resolves the button
 * and toolbar by id and throws an exception naming the first one missing. The container field is
 * not looked up: it is the root itself cast to ConstraintLayout, so container and getRoot() return
 * the same object.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityRegisterCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar registerCheckToolbar;

  private ActivityRegisterCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ConstraintLayout container,
      @NonNull Toolbar registerCheckToolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.registerCheckToolbar = registerCheckToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so this returns the inflated root
    // rather than the parent. The root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_register_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The button is looked up before the toolbar, so if both are absent the error names the close
    // button.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // There is no id lookup here, so this step can never raise the missing-view error. A root
      // that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.register_check_toolbar;
      Toolbar registerCheckToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckToolbar == null) {
        break missingId;
      }

      return new ActivityRegisterCheckBinding((ConstraintLayout) rootView, closeButton, container,
          registerCheckToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
