/*
 * Binds the add-bank layout, whose root is a ConstraintLayout, by finding its next button and
 * toolbar by id and holding them with the root in final fields. A missing button or toolbar makes
 * bind throw NullPointerException naming that view's resource.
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

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addBankNextButton;

  @NonNull
  public final Toolbar addBankToolbar;

  @NonNull
  public final ConstraintLayout container;

  private ActivityAddBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addBankNextButton, @NonNull Toolbar addBankToolbar,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.addBankNextButton = addBankNextButton;
    this.addBankToolbar = addBankToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attaching is done separately below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the toolbar, so if both are absent the error names this button.
      id = R.id.add_bank_next_button;
      MaterialButton addBankNextButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankNextButton == null) {
        break missingId;
      }

      id = R.id.add_bank_toolbar;
      Toolbar addBankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addBankToolbar == null) {
        break missingId;
      }

      // container is the root view itself, not a child, so it needs no lookup or null check and is
      // the same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityAddBankBinding((ConstraintLayout) rootView, addBankNextButton,
          addBankToolbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
