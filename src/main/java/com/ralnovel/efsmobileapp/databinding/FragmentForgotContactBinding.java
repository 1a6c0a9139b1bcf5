/*
 * Binds the contact screen's layout, which has a title, a subtext and an OK button. The inflate
 * overloads load the layout unattached, optionally add it to a parent, and call bind. bind
 * requires all three ids and otherwise throws with the name of the first one it could not find.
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

public final class FragmentForgotContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactSubtext;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final MaterialButton okButton;

  private FragmentForgotContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSubtext, @NonNull TextView contactTitle,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.contactSubtext = contactSubtext;
    this.contactTitle = contactTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_forgot_contact, parent, false);
    // addView is called directly on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result for any id jumps out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.contact_subtext;
      TextView contactSubtext = ViewBindings.findChildViewById(rootView, id);
      if (contactSubtext == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      // R.id.ok_button is a single shared id, but the lookup only searches under this rootView, so
      // only this layout's button is found.
      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentForgotContactBinding((ConstraintLayout) rootView, contactSubtext,
          contactTitle, okButton);
    }
    // The id kept from the failed step is converted to its resource name to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
