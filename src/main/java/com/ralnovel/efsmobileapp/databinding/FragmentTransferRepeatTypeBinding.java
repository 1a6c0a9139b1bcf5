/*
 * Exposes the fragment_transfer_repeat_type view tree as eight final fields: four RadioButtons,
 * one RadioGroup, one ImageView and two TextViews. Either inflate overload loads the layout and
 * calls bind. bind resolves every child by id in a fixed order and throws NullPointerException
 * naming the first one absent; otherwise it wraps the root cast to ConstraintLayout.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentTransferRepeatTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four RadioButton fields are named after their ids as they stand, and bind requires each of
   * them.
   */
  @NonNull
  public final RadioButton dd;

  @NonNull
  public final RadioButton md;

  @NonNull
  public final ImageView pageIcon;

  /**
   * Bound independently of the buttons; bind does not check that dd, md, tl or wd sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup repeatTypeRadiogroup;

  @NonNull
  public final TextView titleSubtext;

  @NonNull
  public final RadioButton tl;

  @NonNull
  public final TextView transferAmountHeader;

  @NonNull
  public final RadioButton wd;

  private FragmentTransferRepeatTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dd, @NonNull RadioButton md, @NonNull ImageView pageIcon,
      @NonNull RadioGroup repeatTypeRadiogroup, @NonNull TextView titleSubtext,
      @NonNull RadioButton tl, @NonNull TextView transferAmountHeader, @NonNull RadioButton wd) {
    this.rootView = rootView;
    this.dd = dd;
    this.md = md;
    this.pageIcon = pageIcon;
    this.repeatTypeRadiogroup = repeatTypeRadiogroup;
    this.titleSubtext = titleSubtext;
    this.tl = tl;
    this.transferAmountHeader = transferAmountHeader;
    this.wd = wd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRepeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRepeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which keeps the return value the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.fragment_transfer_repeat_type, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRepeatTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // The order starts with dd and md, so if dd, md and wd were all absent only dd would be
    // reported.
    missingId: {
      id = R.id.dd;
      RadioButton dd = ViewBindings.findChildViewById(rootView, id);
      if (dd == null) {
        break missingId;
      }

      id = R.id.md;
      RadioButton md = ViewBindings.findChildViewById(rootView, id);
      if (md == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.repeat_type_radiogroup;
      RadioGroup repeatTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.title_subtext;
      TextView titleSubtext = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext == null) {
        break missingId;
      }

      id = R.id.tl;
      RadioButton tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.transfer_amount_header;
      TextView transferAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountHeader == null) {
        break missingId;
      }

      id = R.id.wd;
      RadioButton wd = ViewBindings.findChildViewById(rootView, id);
      if (wd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // eight lookups passed.
      return new FragmentTransferRepeatTypeBinding((ConstraintLayout) rootView, dd, md, pageIcon,
          repeatTypeRadiogroup, titleSubtext, tl, transferAmountHeader, wd);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
