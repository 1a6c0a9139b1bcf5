/*
 * Binds the activity_security_questions layout to typed fields: a toolbar, a ViewPager2 and the
 * root itself under a second name. The inflate methods produce the root view and bind resolves the
 * two children by id, throwing an exception that names the first one missing.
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

public final class ActivitySecurityQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself rather than a child found by id, so
   * container and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar securityQuestionsToolbar;

  @NonNull
  public final ViewPager2 securityQuestionsViewpager;

  private ActivitySecurityQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar securityQuestionsToolbar,
      @NonNull ViewPager2 securityQuestionsViewpager) {
    this.rootView = rootView;
    this.container = container;
    this.securityQuestionsToolbar = securityQuestionsToolbar;
    this.securityQuestionsViewpager = securityQuestionsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets this layout's root; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_security_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before either child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.security_questions_toolbar;
      // Toolbar is checked before the pager, so when both are missing only the toolbar's id
      // appears in the message.
      Toolbar securityQuestionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsToolbar == null) {
        break missingId;
      }

      id = R.id.security_questions_viewpager;
      ViewPager2 securityQuestionsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsViewpager == null) {
        break missingId;
      }

      return new ActivitySecurityQuestionsBinding((ConstraintLayout) rootView, container,
          securityQuestionsToolbar, securityQuestionsViewpager);
    }
    // id still holds the failed lookup's id here, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
