/*
 * Binds a row holding a single SwitchCompat on a ConstraintLayout root. inflate inflates
 * listitem_switch, optionally attaches it, and calls bind. bind finds listitem_switch below the
 * root and returns the binding, or throws a NullPointerException naming that id.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat listitemSwitch;

  private ListitemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat listitemSwitch) {
    this.rootView = rootView;
    this.listitemSwitch = listitemSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step; true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.listitem_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listitem_switch;
      SwitchCompat listitemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listitemSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ListitemSwitchBinding((ConstraintLayout) rootView, listitemSwitch);
    }
    // Only one lookup exists, so the message always names listitem_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
