/*
 * Binds the fragment_dialog_new_update layout: a ConstraintLayout root with a dismiss icon plus
 * title and description text. inflate creates the tree and calls bind. bind resolves the three
 * children and either builds the binding or throws, naming the first one that is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentDialogNewUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ballonDismissIcon;

  @NonNull
  public final AppCompatTextView descriptionTextview;

  @NonNull
  public final AppCompatTextView titleTextview;

  private FragmentDialogNewUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ballonDismissIcon, @NonNull AppCompatTextView descriptionTextview,
      @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.ballonDismissIcon = ballonDismissIcon;
    this.descriptionTextview = descriptionTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, even when the view is
    // attached in the next step.
    View root = inflater.inflate(R.layout.fragment_dialog_new_update, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNewUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      // Checked first: if the icon is absent, the message names ballon_dismiss_icon even when both
      // text views are missing too.
      id = R.id.ballon_dismiss_icon;
      ImageView ballonDismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (ballonDismissIcon == null) {
        break missingId;
      }

      id = R.id.description_textview;
      AppCompatTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // All three children exist here; the root is cast to ConstraintLayout, so a root of another
      // type throws ClassCastException.
      return new FragmentDialogNewUpdateBinding((ConstraintLayout) rootView, ballonDismissIcon,
          descriptionTextview, titleTextview);
    }
    // Names the first missing view, e.g. com.ralnovel.efsmobileapp:id/title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
