/*
 * Binds the fragment_transfer_repeat_monthly view tree to five final fields: an ImageView, a
 * RecyclerView, a plain View and two TextViews. Inflating goes through bind, which finds each
 * child by id and fails fast with the resource name of the first one missing. Otherwise bind
 * builds the binding around the root cast to ConstraintLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransferRepeatMonthlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageIcon;

  /**
   * bind attaches no adapter, so the list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView selectMonthdaysRecyclerview;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleSubtext;

  @NonNull
  public final TextView transferAmountHeader;

  private FragmentTransferRepeatMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageIcon, @NonNull RecyclerView selectMonthdaysRecyclerview,
      @NonNull View spacer, @NonNull TextView titleSubtext,
      @NonNull TextView transferAmountHeader) {
    this.rootView = rootView;
    this.pageIcon = pageIcon;
    this.selectMonthdaysRecyclerview = selectMonthdaysRecyclerview;
    this.spacer = spacer;
    this.titleSubtext = titleSubtext;
    this.transferAmountHeader = transferAmountHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRepeatMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRepeatMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent so the inflater returns the layout root,
    // not the parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_repeat_monthly, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRepeatMonthlyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in the order below, so when several views are absent the exception names only
    // the earliest, for example page_icon ahead of spacer.
    missingId: {
      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.select_monthdays_recyclerview;
      RecyclerView selectMonthdaysRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthdaysRecyclerview == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title_subtext;
      TextView titleSubtext = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext == null) {
        break missingId;
      }

      id = R.id.transfer_amount_header;
      TextView transferAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentTransferRepeatMonthlyBinding((ConstraintLayout) rootView, pageIcon,
          selectMonthdaysRecyclerview, spacer, titleSubtext, transferAmountHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
