/*
 * Binds the layout for finding a check number and exposes its title and subtext text views, its
 * toolbar and its image view as final fields. Both inflate overloads create the tree from the
 * layout resource and always route it through bind, so a binding from either entry point has
 * passed the same checks. bind looks up the four views in a fixed order and throws a
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityRegisterCheckFindCheckNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registerCheckFindNumberSubtextTextview;

  @NonNull
  public final TextView registerCheckFindNumberTitleTextview;

  @NonNull
  public final Toolbar registerCheckFindNumberToolbar;

  @NonNull
  public final ImageView registerCheckImageview;

  private ActivityRegisterCheckFindCheckNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registerCheckFindNumberSubtextTextview,
      @NonNull TextView registerCheckFindNumberTitleTextview,
      @NonNull Toolbar registerCheckFindNumberToolbar, @NonNull ImageView registerCheckImageview) {
    this.rootView = rootView;
    this.registerCheckFindNumberSubtextTextview = registerCheckFindNumberSubtextTextview;
    this.registerCheckFindNumberTitleTextview = registerCheckFindNumberTitleTextview;
    this.registerCheckFindNumberToolbar = registerCheckFindNumberToolbar;
    this.registerCheckImageview = registerCheckImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCheckFindCheckNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCheckFindCheckNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached and is attached to parent below only when attachToParent is
    // true. Either way the same root reaches bind.
    View root = inflater.inflate(R.layout.activity_register_check_find_check_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCheckFindCheckNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id the error reports. For example, if both the title text
    // view and the image view are absent, the subtext is found first. The check then breaks at the
    // title, the message names the title, and the toolbar and image view are never searched.
    missingId: {
      id = R.id.register_check_find_number_subtext_textview;
      TextView registerCheckFindNumberSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckFindNumberSubtextTextview == null) {
        break missingId;
      }

      id = R.id.register_check_find_number_title_textview;
      TextView registerCheckFindNumberTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckFindNumberTitleTextview == null) {
        break missingId;
      }

      id = R.id.register_check_find_number_toolbar;
      Toolbar registerCheckFindNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckFindNumberToolbar == null) {
        break missingId;
      }

      id = R.id.register_check_imageview;
      ImageView registerCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckImageview == null) {
        break missingId;
      }

      return new ActivityRegisterCheckFindCheckNumberBinding((ConstraintLayout) rootView,
          registerCheckFindNumberSubtextTextview, registerCheckFindNumberTitleTextview,
          registerCheckFindNumberToolbar, registerCheckImageview);
    }
    // This is reached only through a break, so id holds the view that was not found.
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
