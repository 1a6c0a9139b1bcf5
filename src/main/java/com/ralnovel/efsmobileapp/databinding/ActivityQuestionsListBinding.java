/*
 * Binds the questions-list screen's layout to typed references. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up the recycler view and toolbar by id
 * and either builds the binding or throws an exception naming the first id it could not find. The
 * constructor is private, so instances come only from bind, and every field is final, so the
 * references stay fixed for the binding's life.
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

public final class ActivityQuestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView securityQuestionsRecyclerview;

  @NonNull
  public final Toolbar securityQuestionsToolbar;

  private ActivityQuestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView securityQuestionsRecyclerview,
      @NonNull Toolbar securityQuestionsToolbar) {
    this.rootView = rootView;
    this.securityQuestionsRecyclerview = securityQuestionsRecyclerview;
    this.securityQuestionsToolbar = securityQuestionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout params. Attaching
    // is done by hand below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id on the view that
    // was missing. When both views are present the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.security_questions_recyclerview;
      RecyclerView securityQuestionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.security_questions_toolbar;
      Toolbar securityQuestionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsToolbar == null) {
        break missingId;
      }

      return new ActivityQuestionsListBinding((ConstraintLayout) rootView,
          securityQuestionsRecyclerview, securityQuestionsToolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
