/*
 * Binds the bank management screen, whose root layout serves as the container and whose one
 * looked-up child is the toolbar. inflate builds the tree from the layout resource and passes its
 * root to bind. bind returns an instance when the toolbar is found and otherwise throws
 * NullPointerException naming its id.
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

public final class ActivityManageBanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar manageBanksToolbar;

  private ActivityManageBanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar manageBanksToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.manageBanksToolbar = manageBanksToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below so bind gets the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBanksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, cast without lookup; a root of another type raises
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.manage_banks_toolbar;
      Toolbar manageBanksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageBanksToolbar == null) {
        break missingId;
      }

      return new ActivityManageBanksBinding((ConstraintLayout) rootView, container,
          manageBanksToolbar);
    }
    // id is assigned only once, before the toolbar lookup, so this path always names
    // manage_banks_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
