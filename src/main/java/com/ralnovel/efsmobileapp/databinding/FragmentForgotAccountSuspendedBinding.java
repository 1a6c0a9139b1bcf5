/*
 * Binds the account-suspended layout, which has a title, a subtext and an OK button. The inflate
 * overloads load the layout and pass it to bind. bind requires all three ids, in order, and
 * otherwise throws with the name of the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentForgotAccountSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSuspendedSubtext;

  @NonNull
  public final TextView accountSuspendedTitle;

  @NonNull
  public final MaterialButton okButton;

  private FragmentForgotAccountSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSuspendedSubtext, @NonNull TextView accountSuspendedTitle,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.accountSuspendedSubtext = accountSuspendedSubtext;
    this.accountSuspendedTitle = accountSuspendedTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_forgot_account_suspended, parent, false);
    // Manual attachment; passing true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotAccountSuspendedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here and skips the return, reaching the throw with id set to the
    // view that was not found.
    missingId: {
      // Checked first, so if both text views are absent the message names
      // account_suspended_subtext.
      id = R.id.account_suspended_subtext;
      TextView accountSuspendedSubtext = ViewBindings.findChildViewById(rootView, id);
      if (accountSuspendedSubtext == null) {
        break missingId;
      }

      id = R.id.account_suspended_title;
      TextView accountSuspendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSuspendedTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException at this point.
      return new FragmentForgotAccountSuspendedBinding((ConstraintLayout) rootView,
          accountSuspendedSubtext, accountSuspendedTitle, okButton);
    }
    // The failed lookup's id is turned into its resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
