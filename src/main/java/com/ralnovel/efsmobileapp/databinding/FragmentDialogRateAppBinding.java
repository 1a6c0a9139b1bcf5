/*
 * Binds the fragment_dialog_rate_app layout, whose RelativeLayout root holds a rating bar, a
 * cancel button, and title and message text. inflate builds the tree and calls bind. bind finds
 * the four children in order and constructs the binding only when none is missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentDialogRateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton ratingCancel;

  @NonNull
  public final AppCompatTextView ratingMessage;

  @NonNull
  public final AppCompatTextView ratingTitle;

  private FragmentDialogRateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull AppCompatButton ratingCancel,
      @NonNull AppCompatTextView ratingMessage, @NonNull AppCompatTextView ratingTitle) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingCancel = ratingCancel;
    this.ratingMessage = ratingMessage;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_dialog_rate_app, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRateAppBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its ID in id.
    int id;
    missingId: {
      // Checked first; with rating_bar and rating_title both absent, the message names rating_bar.
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_cancel;
      AppCompatButton ratingCancel = ViewBindings.findChildViewById(rootView, id);
      if (ratingCancel == null) {
        break missingId;
      }

      id = R.id.rating_message;
      AppCompatTextView ratingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ratingMessage == null) {
        break missingId;
      }

      id = R.id.rating_title;
      AppCompatTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the RelativeLayout cast happens last.
      return new FragmentDialogRateAppBinding((RelativeLayout) rootView, ratingBar, ratingCancel,
          ratingMessage, ratingTitle);
    }
    // Only the first missing view is named, e.g. com.ralnovel.efsmobileapp:id/rating_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
