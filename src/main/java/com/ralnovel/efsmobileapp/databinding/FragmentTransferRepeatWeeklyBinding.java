/*
 * Binds the fragment_transfer_repeat_weekly view tree to four final fields: an ImageView, a
 * RecyclerView and two TextViews. Both inflate overloads defer to bind, which finds each child by
 * id and throws NullPointerException with the resource name of the first one absent. Otherwise
 * bind wraps the root cast to ConstraintLayout.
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

public final class FragmentTransferRepeatWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pageIcon;

  /**
   * bind leaves this RecyclerView without an adapter; the caller must supply one.
   */
  @NonNull
  public final RecyclerView selectWeekdaysRecyclerview;

  @NonNull
  public final TextView titleSubtext;

  @NonNull
  public final TextView transferAmountHeader;

  private FragmentTransferRepeatWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pageIcon, @NonNull RecyclerView selectWeekdaysRecyclerview,
      @NonNull TextView titleSubtext, @NonNull TextView transferAmountHeader) {
    this.rootView = rootView;
    this.pageIcon = pageIcon;
    this.selectWeekdaysRecyclerview = selectWeekdaysRecyclerview;
    this.titleSubtext = titleSubtext;
    this.transferAmountHeader = transferAmountHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRepeatWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRepeatWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.fragment_transfer_repeat_weekly, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRepeatWeeklyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // Lookups go page_icon, select_weekdays_recyclerview, title_subtext, transfer_amount_header; a
    // break leaves id at the earliest of these that was absent.
    missingId: {
      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.select_weekdays_recyclerview;
      RecyclerView selectWeekdaysRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectWeekdaysRecyclerview == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentTransferRepeatWeeklyBinding((ConstraintLayout) rootView, pageIcon,
          selectWeekdaysRecyclerview, titleSubtext, transferAmountHeader);
    }
    // The message carries the full resource name of the missing view, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
