/*
 * Gives typed access to the transfer-amount layout: a balance text, an icon, a header, and an
 * amount field with its TextInputLayout, all under a ConstraintLayout root. inflate turns
 * R.layout.fragment_transfer_amount into a view tree, adds it to the parent only when asked, and
 * passes it to bind. bind checks the five children in a fixed order. It either returns a binding
 * where every field is non-null or throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTransferAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final ImageView pageIcon;

  @NonNull
  public final TextView transferAmountHeader;

  /**
   * The Material container, held separately from transferAmountTextedit, which is resolved by its
   * own ID.
   */
  @NonNull
  public final TextInputLayout transferAmountTextLayout;

  @NonNull
  public final TextInputEditText transferAmountTextedit;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBalanceText, @NonNull ImageView pageIcon,
      @NonNull TextView transferAmountHeader, @NonNull TextInputLayout transferAmountTextLayout,
      @NonNull TextInputEditText transferAmountTextedit) {
    this.rootView = rootView;
    this.availableBalanceText = availableBalanceText;
    this.pageIcon = pageIcon;
    this.transferAmountHeader = transferAmountHeader;
    this.transferAmountTextLayout = transferAmountTextLayout;
    this.transferAmountTextedit = transferAmountTextedit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater, so attaching happens once, through addView.
    // With a null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferAmountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks to the throw with id pointing at
    // the missing view. For example, if available_balance_text is found but page_icon is not, the
    // message names page_icon.
    missingId: {
      id = R.id.available_balance_text;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.page_icon;
      ImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTransferAmountBinding((ConstraintLayout) rootView, availableBalanceText,
          pageIcon, transferAmountHeader, transferAmountTextLayout, transferAmountTextedit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
