/*
 * Builds a typed holder for the fragment_transfer_repeat_amount view tree, with one final field
 * per looked-up child. Either inflate overload loads the layout and hands its root to bind. bind
 * resolves eleven ids in a fixed order, nine of them required and two stored as found, and throws
 * NullPointerException naming the first required view it cannot find. The root must be a
 * ConstraintLayout, since bind casts it before calling the constructor, and getRoot returns that
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the repeat-amount layout: a dollar input and a percent input, each a
 * TextInputEditText with its own TextInputLayout, plus the balanceTypeSelection tabs. Every public
 * field except the two TabItem fields is non-null once bind returns.
 */
public final class FragmentTransferRepeatAmountBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, the one method the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final TabLayout balanceTypeSelection;

  /**
   * Holds whatever the dollar_amount lookup returned, null included, because bind never checks it.
   */
  @Nullable
  public final TabItem dollarAmount;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final TextView percentStyledText;

  @Nullable
  public final TabItem percentage;

  @NonNull
  public final TextView transferAmountHeader;

  /**
   * The dollar input and the percent input each come as a layout and edit-text pair: hint and
   * error text belong on the TextInputLayout, while typed text is read from the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout transferAmountTextLayout;

  @NonNull
  public final TextInputEditText transferAmountTextedit;

  @NonNull
  public final TextInputLayout transferPercentTextLayout;

  @NonNull
  public final TextInputEditText transferPercentTextedit;

  /**
   * Private, so instances come only from bind, which has already resolved every required view.
   */
  private FragmentTransferRepeatAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalanceText, @NonNull TabLayout balanceTypeSelection,
      @Nullable TabItem dollarAmount, @NonNull ImageView pageIcon,
      @NonNull TextView percentStyledText, @Nullable TabItem percentage,
      @NonNull TextView transferAmountHeader, @NonNull TextInputLayout transferAmountTextLayout,
      @NonNull TextInputEditText transferAmountTextedit,
      @NonNull TextInputLayout transferPercentTextLayout,
      @NonNull TextInputEditText transferPercentTextedit) {
    this.rootView = rootView;
    this.availableBalanceText = availableBalanceText;
    this.balanceTypeSelection = balanceTypeSelection;
    this.dollarAmount = dollarAmount;
    this.pageIcon = pageIcon;
    this.percentStyledText = percentStyledText;
    this.percentage = percentage;
    this.transferAmountHeader = transferAmountHeader;
    this.transferAmountTextLayout = transferAmountTextLayout;
    this.transferAmountTextedit = transferAmountTextedit;
    this.transferPercentTextLayout = transferPercentTextLayout;
    this.transferPercentTextedit = transferPercentTextedit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferRepeatAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRepeatAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_transfer_repeat_amount, parent, false);
    if (attachToParent) {
      // parent must not be null on this path; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferRepeatAmountBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; on the first missing one, breaks out with its id.
    int id;
    // Only nine of the eleven lookups are null-checked, so a break always leaves id set to one of
    // those nine, the first in this order that failed.
    missingId: {
      id = R.id.availableBalanceText;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.balanceTypeSelection;
      TabLayout balanceTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypeSelection == null) {
        break missingId;
      }

      // The two TabItem fields are looked up by id, but TabLayout does not keep TabItems as child
      // views, so a null result is allowed and does not fail the bind.
      id = R.id.dollar_amount;
      TabItem dollarAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.percent_styled_text;
      TextView percentStyledText = ViewBindings.findChildViewById(rootView, id);
      if (percentStyledText == null) {
        break missingId;
      }

      id = R.id.percentage;
      // Not checked either; because the next statement overwrites id, a missing percentage tab can
      // never be the id named in the exception.
      TabItem percentage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.transfer_amount_header;
      TextView transferAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountHeader == null) {
        break missingId;
      }

      id = R.id.transfer_amount_text_layout;
      TextInputLayout transferAmountTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountTextLayout == null) {
        break missingId;
      }

      id = R.id.transfer_amount_textedit;
      TextInputEditText transferAmountTextedit = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountTextedit == null) {
        break missingId;
      }

      id = R.id.transfer_percent_text_layout;
      TextInputLayout transferPercentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferPercentTextLayout == null) {
        break missingId;
      }

      id = R.id.transfer_percent_textedit;
      TextInputEditText transferPercentTextedit = ViewBindings.findChildViewById(rootView, id);
      if (transferPercentTextedit == null) {
        break missingId;
      }

      // Reached only when all nine required views exist; the cast throws ClassCastException if the
      // root is some other layout type.
      return new FragmentTransferRepeatAmountBinding((ConstraintLayout) rootView,
          availableBalanceText, balanceTypeSelection, dollarAmount, pageIcon, percentStyledText,
          percentage, transferAmountHeader, transferAmountTextLayout, transferAmountTextedit,
          transferPercentTextLayout, transferPercentTextedit);
    }
    // getResourceName expands the int id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
