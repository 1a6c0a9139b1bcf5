/*
 * Binds the fragment_dialog_log_in_update layout: a ConstraintLayout root with a lock icon, title
 * and description text, and one button. inflate builds the view tree and delegates to bind. bind
 * finds the four children in a fixed order. It builds the binding only when all four are present
 * and otherwise throws with the first missing ID.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentDialogLogInUpdateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionLogInUpdateTextview;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final AppCompatButton logInUpdateButton;

  @NonNull
  public final AppCompatTextView titleLogInUpdateTextView;

  /**
   * Private, so only bind can build an instance, and only with four non-null views.
   */
  private FragmentDialogLogInUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionLogInUpdateTextview, @NonNull ImageView iconLock,
      @NonNull AppCompatButton logInUpdateButton,
      @NonNull AppCompatTextView titleLogInUpdateTextView) {
    this.rootView = rootView;
    this.descriptionLogInUpdateTextview = descriptionLogInUpdateTextview;
    this.iconLock = iconLock;
    this.logInUpdateButton = logInUpdateButton;
    this.titleLogInUpdateTextView = titleLogInUpdateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogInUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogInUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind requires; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_log_in_update, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogInUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      // Checked first, so it is reported ahead of any other missing view.
      id = R.id.description_log_in_update_textview;
      AppCompatTextView descriptionLogInUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLogInUpdateTextview == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.log_in_update_button;
      AppCompatButton logInUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (logInUpdateButton == null) {
        break missingId;
      }

      id = R.id.title_log_in_update_text_view;
      AppCompatTextView titleLogInUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLogInUpdateTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four checks pass.
      return new FragmentDialogLogInUpdateBinding((ConstraintLayout) rootView,
          descriptionLogInUpdateTextview, iconLock, logInUpdateButton, titleLogInUpdateTextView);
    }
    // Example message: Missing required view with ID: com.ralnovel.efsmobileapp:id/icon_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
