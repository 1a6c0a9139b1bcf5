/*
 * Binds the fragment_bank_account_add_info layout, whose root is a NestedScrollView. It exposes
 * the input pairs for account nickname, owner and bank name, two headers, and the account type
 * radio group with its two radio buttons. inflate produces the tree and calls bind. bind looks up
 * all eleven children by id and builds the binding only when all are found. Otherwise it throws
 * with the first missing one's name.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field is final and set once in the private constructor, so the references cannot be swapped
 * after bind returns.
 */
public final class FragmentBankAccountAddInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextInputEditText accountNicknameEditText;

  @NonNull
  public final TextInputLayout accountNicknameTextinput;

  @NonNull
  public final TextInputEditText accountOwnerEditText;

  @NonNull
  public final TextInputLayout accountOwnerTextinput;

  /**
   * The radio group and the two buttons below are bound separately, so callers can read the
   * group's checked state or reach either button directly.
   */
  @NonNull
  public final RadioGroup accountTypeRadiogroup;

  @NonNull
  public final TextView addHeader;

  @NonNull
  public final TextInputEditText bankNameEditText;

  @NonNull
  public final TextInputLayout bankNameTextinput;

  /**
   * Both radio buttons must resolve by their own ids, not through the group, or bind fails.
   */
  @NonNull
  public final RadioButton checkingAccountType;

  @NonNull
  public final RadioButton savingsAccountType;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private FragmentBankAccountAddInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountHeader, @NonNull TextInputEditText accountNicknameEditText,
      @NonNull TextInputLayout accountNicknameTextinput,
      @NonNull TextInputEditText accountOwnerEditText,
      @NonNull TextInputLayout accountOwnerTextinput, @NonNull RadioGroup accountTypeRadiogroup,
      @NonNull TextView addHeader, @NonNull TextInputEditText bankNameEditText,
      @NonNull TextInputLayout bankNameTextinput, @NonNull RadioButton checkingAccountType,
      @NonNull RadioButton savingsAccountType) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountNicknameEditText = accountNicknameEditText;
    this.accountNicknameTextinput = accountNicknameTextinput;
    this.accountOwnerEditText = accountOwnerEditText;
    this.accountOwnerTextinput = accountOwnerTextinput;
    this.accountTypeRadiogroup = accountTypeRadiogroup;
    this.addHeader = addHeader;
    this.bankNameEditText = bankNameEditText;
    this.bankNameTextinput = bankNameTextinput;
    this.checkingAccountType = checkingAccountType;
    this.savingsAccountType = savingsAccountType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the NestedScrollView root; the separate addView
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_account_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountAddInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss; id keeps that value so the
    // error path can name it.
    missingId: {
      id = R.id.account_header;
      TextView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.account_nickname_edit_text;
      TextInputEditText accountNicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameEditText == null) {
        break missingId;
      }

      id = R.id.account_nickname_textinput;
      TextInputLayout accountNicknameTextinput = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameTextinput == null) {
        break missingId;
      }

      id = R.id.account_owner_edit_text;
      TextInputEditText accountOwnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerEditText == null) {
        break missingId;
      }

      id = R.id.account_owner_textinput;
      TextInputLayout accountOwnerTextinput = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerTextinput == null) {
        break missingId;
      }

      // A missing radio group stops the lookups here, so the radio button lookups further down
      // never run.
      id = R.id.account_type_radiogroup;
      RadioGroup accountTypeRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeRadiogroup == null) {
        break missingId;
      }

      id = R.id.add_header;
      TextView addHeader = ViewBindings.findChildViewById(rootView, id);
      if (addHeader == null) {
        break missingId;
      }

      id = R.id.bank_name_edit_text;
      TextInputEditText bankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEditText == null) {
        break missingId;
      }

      id = R.id.bank_name_textinput;
      TextInputLayout bankNameTextinput = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextinput == null) {
        break missingId;
      }

      id = R.id.checking_account_type;
      RadioButton checkingAccountType = ViewBindings.findChildViewById(rootView, id);
      if (checkingAccountType == null) {
        break missingId;
      }

      // The final lookup; once it succeeds, control falls through to the constructor.
      id = R.id.savings_account_type;
      RadioButton savingsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (savingsAccountType == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentBankAccountAddInfoBinding((NestedScrollView) rootView, accountHeader,
          accountNicknameEditText, accountNicknameTextinput, accountOwnerEditText,
          accountOwnerTextinput, accountTypeRadiogroup, addHeader, bankNameEditText,
          bankNameTextinput, checkingAccountType, savingsAccountType);
    }
    // Reached only through a break; the message gives the missing view's resource name rather than
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
