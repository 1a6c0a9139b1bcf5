/*
 * Gives typed access to the four child views of the fragment_transfer_start_date layout: a
 * CalendarView, an ImageView and two TextViews. Inflation runs through bind, which looks up each
 * child by id and throws NullPointerException naming the first one absent. Otherwise bind builds
 * the binding around the root cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransferStartDateBinding implements ViewBinding {
  /**
   * Same object given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarStart;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final TextView titleSubtext;

  @NonNull
  public final TextView transferAmountHeader;

  private FragmentTransferStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarStart, @NonNull ImageView pageIcon,
      @NonNull TextView titleSubtext, @NonNull TextView transferAmountHeader) {
    this.rootView = rootView;
    this.calendarStart = calendarStart;
    this.pageIcon = pageIcon;
    this.titleSubtext = titleSubtext;
    this.transferAmountHeader = transferAmountHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params either.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_start_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferStartDateBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // calendar_start is checked first, so a layout missing both it and page_icon reports
    // calendar_start.
    missingId: {
      id = R.id.calendar_start;
      CalendarView calendarStart = ViewBindings.findChildViewById(rootView, id);
      if (calendarStart == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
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

      // Throws ClassCastException when the layout root is any type other than ConstraintLayout.
      return new FragmentTransferStartDateBinding((ConstraintLayout) rootView, calendarStart,
          pageIcon, titleSubtext, transferAmountHeader);
    }
    // getResourceName expands the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
