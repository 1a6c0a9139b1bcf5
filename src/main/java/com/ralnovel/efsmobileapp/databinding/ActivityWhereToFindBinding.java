/*
 * Ties the where-to-find screen layout to typed fields for its header text, subtext and toolbar.
 * inflate loads R.layout.activity_where_to_find and passes the tree to bind. bind requires each of
 * the three views by id and otherwise throws a NullPointerException carrying the missing one's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityWhereToFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView whereHeadeer;

  @NonNull
  public final TextView whereSubtext;

  @NonNull
  public final Toolbar whereToolbar;

  private ActivityWhereToFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView whereHeadeer, @NonNull TextView whereSubtext,
      @NonNull Toolbar whereToolbar) {
    this.rootView = rootView;
    this.whereHeadeer = whereHeadeer;
    this.whereSubtext = whereSubtext;
    this.whereToolbar = whereToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhereToFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then attaches on request;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityWhereToFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_where_to_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhereToFindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    // Order is where_headeer, where_subtext, where_toolbar; a layout lacking both the subtext and
    // the toolbar is reported as missing where_subtext.
    missingId: {
      id = R.id.where_headeer;
      TextView whereHeadeer = ViewBindings.findChildViewById(rootView, id);
      if (whereHeadeer == null) {
        break missingId;
      }

      id = R.id.where_subtext;
      TextView whereSubtext = ViewBindings.findChildViewById(rootView, id);
      if (whereSubtext == null) {
        break missingId;
      }

      id = R.id.where_toolbar;
      Toolbar whereToolbar = ViewBindings.findChildViewById(rootView, id);
      if (whereToolbar == null) {
        break missingId;
      }

      // whereHeadeer and whereSubtext are both TextView, so their order here is what keeps each
      // field pointing at the right view.
      return new ActivityWhereToFindBinding((ConstraintLayout) rootView, whereHeadeer, whereSubtext,
          whereToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
