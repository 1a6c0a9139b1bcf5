/*
 * Binds the fragment_transfer_submitted layout to typed references for its root ConstraintLayout
 * and two TextViews. Both inflate overloads end in bind, which finds each child by ID and either
 * builds the binding or throws NullPointerException naming the first ID it could not find, so
 * every binding that exists has all fields set.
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

public final class FragmentTransferSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferSubmittedHeader;

  @NonNull
  public final TextView transferSubmittedHeaderSubtext;

  /**
   * Private, so bind is the only way to get an instance, and bind passes no null views.
   */
  private FragmentTransferSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transferSubmittedHeader,
      @NonNull TextView transferSubmittedHeaderSubtext) {
    this.rootView = rootView;
    this.transferSubmittedHeader = transferSubmittedHeader;
    this.transferSubmittedHeaderSubtext = transferSubmittedHeaderSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added exactly once, below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferSubmittedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed; if the
    // header is found but the subtext is not, the message names the subtext resource.
    missingId: {
      id = R.id.transfer_submitted_header;
      TextView transferSubmittedHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferSubmittedHeader == null) {
        break missingId;
      }

      id = R.id.transfer_submitted_header_subtext;
      TextView transferSubmittedHeaderSubtext = ViewBindings.findChildViewById(rootView, id);
      if (transferSubmittedHeaderSubtext == null) {
        break missingId;
      }

      return new FragmentTransferSubmittedBinding((ConstraintLayout) rootView,
          transferSubmittedHeader, transferSubmittedHeaderSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
