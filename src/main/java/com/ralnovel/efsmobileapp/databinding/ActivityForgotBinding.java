/*
 * Binds the activity_forgot layout, whose only required child is a Toolbar. inflate builds the
 * tree from that layout and hands it to bind. bind finds the toolbar under the root and throws if
 * it is absent; otherwise it wraps the ConstraintLayout root and the toolbar in a new instance,
 * and getRoot later returns that root.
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

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar forgotToolbar;

  /**
   * Only bind calls this, and only with a toolbar that was found, so forgotToolbar is never null.
   */
  private ActivityForgotBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar forgotToolbar) {
    this.rootView = rootView;
    this.forgotToolbar = forgotToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.forgot_toolbar;
      Toolbar forgotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityForgotBinding((ConstraintLayout) rootView, forgotToolbar);
    }
    // With a single lookup, id here can only be R.id.forgot_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
