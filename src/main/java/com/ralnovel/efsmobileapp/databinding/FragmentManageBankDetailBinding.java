/*
 * Binds the bank-detail layout to typed fields. inflate loads fragment_manage_bank_detail and
 * passes its root to bind. bind finds six child views by id, in a fixed order, and stores them
 * with the root in an immutable holder. The root must be a ConstraintLayout. The first id that
 * finds no view ends the search with a NullPointerException naming it, so no partly filled holder
 * is ever returned.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentManageBankDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final RecyclerView bankDetailRecyclerview;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView deleteBankAccountButton;

  @NonNull
  public final TextView pendingTextDescription;

  @NonNull
  public final Button verifyAccountButton;

  /**
   * Private, so a holder exists only after bind has found all six views.
   */
  private FragmentManageBankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTypeText, @NonNull RecyclerView bankDetailRecyclerview,
      @NonNull TextView bankNameText, @NonNull TextView deleteBankAccountButton,
      @NonNull TextView pendingTextDescription, @NonNull Button verifyAccountButton) {
    this.rootView = rootView;
    this.accountTypeText = accountTypeText;
    this.bankDetailRecyclerview = bankDetailRecyclerview;
    this.bankNameText = bankNameText;
    this.deleteBankAccountButton = deleteBankAccountButton;
    this.pendingTextDescription = pendingTextDescription;
    this.verifyAccountButton = verifyAccountButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's own root rather than parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_manage_bank_detail, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBankDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.account_type_text;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.bank_detail_recyclerview;
      RecyclerView bankDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.delete_bank_account_button;
      TextView deleteBankAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccountButton == null) {
        break missingId;
      }

      id = R.id.pending_text_description;
      TextView pendingTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (pendingTextDescription == null) {
        break missingId;
      }

      id = R.id.verify_account_button;
      Button verifyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all lookups have succeeded.
      return new FragmentManageBankDetailBinding((ConstraintLayout) rootView, accountTypeText,
          bankDetailRecyclerview, bankNameText, deleteBankAccountButton, pendingTextDescription,
          verifyAccountButton);
    }
    // Example: if delete_bank_account_button is missing, the break happens there, so
    // verify_account_button is never looked up and the message names only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
