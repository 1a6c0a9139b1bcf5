/*
 * Binds the registration screen's layout and exposes its get-started button, toolbar and view
 * pager. inflate inflates the layout resource detached, attaches it to parent only when asked, and
 * passes the root to bind. bind finds the three views by id and builds the binding, or throws an
 * exception naming the first id not found. getRoot returns the same root view that bind was given,
 * cast to ConstraintLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registrationGetStartedButton;

  @NonNull
  public final Toolbar registrationToolbar;

  @NonNull
  public final ViewPager2 registrationViewpager;

  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registrationGetStartedButton, @NonNull Toolbar registrationToolbar,
      @NonNull ViewPager2 registrationViewpager) {
    this.rootView = rootView;
    this.registrationGetStartedButton = registrationGetStartedButton;
    this.registrationToolbar = registrationToolbar;
    this.registrationViewpager = registrationViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The button is checked first, then the toolbar, then the view pager. If several are missing,
    // the message names whichever comes first in that order.
    missingId: {
      id = R.id.registration_get_started_button;
      // The result is assigned as a MaterialButton, so a view of another class under this id would
      // fail here with ClassCastException instead of the missing-view error.
      MaterialButton registrationGetStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationGetStartedButton == null) {
        break missingId;
      }

      id = R.id.registration_toolbar;
      Toolbar registrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registrationToolbar == null) {
        break missingId;
      }

      id = R.id.registration_viewpager;
      ViewPager2 registrationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (registrationViewpager == null) {
        break missingId;
      }

      return new ActivityRegistrationBinding((ConstraintLayout) rootView,
          registrationGetStartedButton, registrationToolbar, registrationViewpager);
    }
    // This is reached only after a break, with id left on the absent view. Its resource name
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
