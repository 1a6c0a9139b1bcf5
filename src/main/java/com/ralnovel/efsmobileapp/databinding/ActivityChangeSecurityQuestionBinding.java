/*
 * Binds the change-security-question layout, whose only looked-up view is a toolbar under a
 * ConstraintLayout root. inflate builds R.layout.activity_change_security_question and hands its
 * root to bind. bind returns a binding if the toolbar is found and otherwise throws
 * NullPointerException naming its ID.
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

public final class ActivityChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar securityQuestionsToolbar;

  private ActivityChangeSecurityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar securityQuestionsToolbar) {
    this.rootView = rootView;
    this.securityQuestionsToolbar = securityQuestionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent; addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break can only mean security_questions_toolbar was missing, so the
    // message always names that ID.
    missingId: {
      id = R.id.security_questions_toolbar;
      Toolbar securityQuestionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsToolbar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityChangeSecurityQuestionBinding((ConstraintLayout) rootView,
          securityQuestionsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
