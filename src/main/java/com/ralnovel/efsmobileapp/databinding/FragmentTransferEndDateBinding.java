/*
 * Gives typed access to the seven child views of the fragment_transfer_end_date layout: a
 * CalendarView, a SwitchCompat, an ImageView, a plain View and three TextViews. Both inflate
 * overloads load the layout and pass its root to bind. bind resolves each child by id and either
 * returns a fully populated binding or throws, and it may also be called on its own for a tree
 * inflated elsewhere. Every field is final and set once by the private constructor, so a binding
 * stays tied to the single view tree it was made from.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransferEndDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarEnd;

  @NonNull
  public final SwitchCompat endDateSwitch;

  @NonNull
  public final TextView noEndDateSubtext;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleSubtext;

  @NonNull
  public final TextView transferAmountHeader;

  private FragmentTransferEndDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarEnd, @NonNull SwitchCompat endDateSwitch,
      @NonNull TextView noEndDateSubtext, @NonNull ImageView pageIcon, @NonNull View spacer,
      @NonNull TextView titleSubtext, @NonNull TextView transferAmountHeader) {
    this.rootView = rootView;
    this.calendarEnd = calendarEnd;
    this.endDateSwitch = endDateSwitch;
    this.noEndDateSubtext = noEndDateSubtext;
    this.pageIcon = pageIcon;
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
  public static FragmentTransferEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false lets the inflater use parent only for layout
    // params and return the layout root itself, which bind needs, while attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_transfer_end_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferEndDateBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // Falling out of this block, rather than returning, means id still holds the first failed
    // lookup; if title_subtext and transfer_amount_header were both absent, only title_subtext is
    // reported.
    missingId: {
      id = R.id.calendar_end;
      CalendarView calendarEnd = ViewBindings.findChildViewById(rootView, id);
      if (calendarEnd == null) {
        break missingId;
      }

      id = R.id.endDateSwitch;
      SwitchCompat endDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endDateSwitch == null) {
        break missingId;
      }

      id = R.id.noEndDateSubtext;
      TextView noEndDateSubtext = ViewBindings.findChildViewById(rootView, id);
      if (noEndDateSubtext == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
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

      // Throws ClassCastException when the layout root is not a ConstraintLayout, even if all
      // children were found.
      return new FragmentTransferEndDateBinding((ConstraintLayout) rootView, calendarEnd,
          endDateSwitch, noEndDateSubtext, pageIcon, spacer, titleSubtext, transferAmountHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
