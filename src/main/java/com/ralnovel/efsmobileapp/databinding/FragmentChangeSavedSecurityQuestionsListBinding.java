/*
 * Binds the fragment_change_saved_security_questions_list layout. The binding gives typed access
 * to a recycler view, a progress bar and a plain view under a ConstraintLayout root. inflate
 * builds the tree, and bind requires all three children to resolve before creating the binding.
 * Otherwise bind throws naming the first missing one.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

/**
 * Fields are final and set once, only through bind and the private constructor.
 */
public final class FragmentChangeSavedSecurityQuestionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView securityQuestionsListRecyclerview;

  @NonNull
  public final ProgressBar securityQuestionsLoadingProgress;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View securityQuestionsView;

  private FragmentChangeSavedSecurityQuestionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView securityQuestionsListRecyclerview,
      @NonNull ProgressBar securityQuestionsLoadingProgress, @NonNull View securityQuestionsView) {
    this.rootView = rootView;
    this.securityQuestionsListRecyclerview = securityQuestionsListRecyclerview;
    this.securityQuestionsLoadingProgress = securityQuestionsLoadingProgress;
    this.securityQuestionsView = securityQuestionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSavedSecurityQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSavedSecurityQuestionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root; the explicit addView
    // attaches it on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_saved_security_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeSavedSecurityQuestionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.security_questions_list_recyclerview;
      RecyclerView securityQuestionsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.security_questions_loading_progress;
      ProgressBar securityQuestionsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsLoadingProgress == null) {
        break missingId;
      }

      // The last required lookup; a null here sends control to the error path instead of the
      // constructor.
      id = R.id.security_questions_view;
      View securityQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentChangeSavedSecurityQuestionsListBinding((ConstraintLayout) rootView,
          securityQuestionsListRecyclerview, securityQuestionsLoadingProgress,
          securityQuestionsView);
    }
    // getResourceName gives the missing view's resource name so the exception says which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
