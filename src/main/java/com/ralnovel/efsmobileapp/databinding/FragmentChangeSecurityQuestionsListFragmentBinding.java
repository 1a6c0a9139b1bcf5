/*
 * Gives typed access to the single RecyclerView in
 * fragment_change_security_questions_list_fragment, whose root must be a ConstraintLayout. inflate
 * builds the view tree and hands it to bind. bind finds the list by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentChangeSecurityQuestionsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView securityQuestionsRecyclerview;

  private FragmentChangeSecurityQuestionsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView securityQuestionsRecyclerview) {
    this.rootView = rootView;
    this.securityQuestionsRecyclerview = securityQuestionsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeSecurityQuestionsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeSecurityQuestionsListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so the value passed to bind is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_change_security_questions_list_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeSecurityQuestionsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but the block keeps a single exit. A null RecyclerView breaks out
    // to the throw, and success returns from inside the block.
    missingId: {
      id = R.id.security_questions_recyclerview;
      RecyclerView securityQuestionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionsRecyclerview == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is any other
      // type.
      return new FragmentChangeSecurityQuestionsListFragmentBinding((ConstraintLayout) rootView,
          securityQuestionsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
