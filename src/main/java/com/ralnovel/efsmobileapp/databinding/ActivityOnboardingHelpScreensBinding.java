/*
 * Binds the onboarding help-screens layout: a toolbar and a RecyclerView under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which looks up both children, returns them as
 * non-null fields, or throws naming the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityOnboardingHelpScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView helpScreensRecyclerview;

  @NonNull
  public final Toolbar helpScreensToolbar;

  private ActivityOnboardingHelpScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView helpScreensRecyclerview, @NonNull Toolbar helpScreensToolbar) {
    this.rootView = rootView;
    this.helpScreensRecyclerview = helpScreensRecyclerview;
    this.helpScreensToolbar = helpScreensToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingHelpScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingHelpScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so both inflate paths finish through bind.
    View root = inflater.inflate(R.layout.activity_onboarding_help_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingHelpScreensBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that a missing view can be reported by name.
    int id;
    // The recycler view is looked up first, so if both views are missing, the message names
    // help_screens_recyclerview.
    missingId: {
      id = R.id.help_screens_recyclerview;
      RecyclerView helpScreensRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (helpScreensRecyclerview == null) {
        break missingId;
      }

      id = R.id.help_screens_toolbar;
      Toolbar helpScreensToolbar = ViewBindings.findChildViewById(rootView, id);
      if (helpScreensToolbar == null) {
        break missingId;
      }

      // Reached only when both views are found; the root must be a ConstraintLayout or the cast
      // fails.
      return new ActivityOnboardingHelpScreensBinding((ConstraintLayout) rootView,
          helpScreensRecyclerview, helpScreensToolbar);
    }
    // Names the missing view by resource name in the exception rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
