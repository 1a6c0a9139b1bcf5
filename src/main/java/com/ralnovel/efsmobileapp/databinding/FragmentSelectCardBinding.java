/*
 * Holds typed references to the nine child views of the card-selection layout plus its
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_select_card and hands it
 * to bind, and bind can also wrap a tree the caller inflated. bind resolves each child by ID and
 * either returns a binding with all fields set or throws a NullPointerException naming the missing
 * ID, so callers need no null checks on these fields.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentSelectCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the fields below are views found by searching beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonHolderLayout;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView removeCardButton;

  @NonNull
  public final TextView request;

  @NonNull
  public final TextView title;

  private FragmentSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonHolderLayout, @NonNull RecyclerView cardsList,
      @NonNull ImageView editButton, @NonNull TextView errorMessageTextView,
      @NonNull Button loginButton, @NonNull ImageView loginLogo, @NonNull TextView removeCardButton,
      @NonNull TextView request, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonHolderLayout = buttonHolderLayout;
    this.cardsList = cardsList;
    this.editButton = editButton;
    this.errorMessageTextView = errorMessageTextView;
    this.loginButton = loginButton;
    this.loginLogo = loginLogo;
    this.removeCardButton = removeCardButton;
    this.request = request;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so a parent given with
    // attachToParent false still lends layout params without taking the view as a child.
    View root = inflater.inflate(R.layout.fragment_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the written order, each assigning id first, and the first null breaks to
    // the throw with id still set to it. If editButton and title were both absent, only editButton
    // is reported, since it is checked third and title ninth.
    missingId: {
      id = R.id.buttonHolderLayout;
      LinearLayout buttonHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolderLayout == null) {
        break missingId;
      }

      id = R.id.cardsList;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.removeCardButton;
      TextView removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Casting to ConstraintLayout throws
      // ClassCastException if the root passed to bind is some other type.
      return new FragmentSelectCardBinding((ConstraintLayout) rootView, buttonHolderLayout,
          cardsList, editButton, errorMessageTextView, loginButton, loginLogo, removeCardButton,
          request, title);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
