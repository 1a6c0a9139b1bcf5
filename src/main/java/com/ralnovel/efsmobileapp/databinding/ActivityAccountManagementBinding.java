/*
 * Binds the account-management layout: it inflates the layout and finds each of twelve required
 * child views by id under a LinearLayout root. It exposes them as final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind, which checks the views in a fixed order
 * and throws NullPointerException naming the first id it cannot find. A binding object therefore
 * exists only when every view is present.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accountManagementToolbar;

  @NonNull
  public final RecyclerView accountRecyclerview;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView changePinPasscodeButton;

  @NonNull
  public final CheckBox checkboxEnableEnvSelect;

  @NonNull
  public final TextView companyStatusText;

  /**
   * A ConstraintLayout found under the root by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout loadingAccount;

  @NonNull
  public final TextView logOutButton;

  @NonNull
  public final NestedScrollView mainAccountView;

  @NonNull
  public final TextView maskedCardNum;

  @NonNull
  public final TextView smartfundsStatusText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar accountManagementToolbar, @NonNull RecyclerView accountRecyclerview,
      @NonNull ImageView cardImage, @NonNull TextView changePinPasscodeButton,
      @NonNull CheckBox checkboxEnableEnvSelect, @NonNull TextView companyStatusText,
      @NonNull ConstraintLayout loadingAccount, @NonNull TextView logOutButton,
      @NonNull NestedScrollView mainAccountView, @NonNull TextView maskedCardNum,
      @NonNull TextView smartfundsStatusText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.accountManagementToolbar = accountManagementToolbar;
    this.accountRecyclerview = accountRecyclerview;
    this.cardImage = cardImage;
    this.changePinPasscodeButton = changePinPasscodeButton;
    this.checkboxEnableEnvSelect = checkboxEnableEnvSelect;
    this.companyStatusText = companyStatusText;
    this.loadingAccount = loadingAccount;
    this.logOutButton = logOutButton;
    this.mainAccountView = mainAccountView;
    this.maskedCardNum = maskedCardNum;
    this.smartfundsStatusText = smartfundsStatusText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the root view itself comes back
    // and can be passed to bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds exactly the id that failed.
      id = R.id.account_management_toolbar;
      // Searches the root's descendants for the id; a null result means the layout lacks this
      // view.
      Toolbar accountManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementToolbar == null) {
        break missingId;
      }

      id = R.id.account_recyclerview;
      RecyclerView accountRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerview == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.change_pin_passcode_button;
      TextView changePinPasscodeButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinPasscodeButton == null) {
        break missingId;
      }

      id = R.id.checkbox_enable_env_select;
      CheckBox checkboxEnableEnvSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnableEnvSelect == null) {
        break missingId;
      }

      id = R.id.company_status_text;
      TextView companyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (companyStatusText == null) {
        break missingId;
      }

      id = R.id.loading_account;
      ConstraintLayout loadingAccount = ViewBindings.findChildViewById(rootView, id);
      if (loadingAccount == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      TextView logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.main_account_view;
      NestedScrollView mainAccountView = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountView == null) {
        break missingId;
      }

      id = R.id.masked_card_num;
      TextView maskedCardNum = ViewBindings.findChildViewById(rootView, id);
      if (maskedCardNum == null) {
        break missingId;
      }

      id = R.id.smartfunds_status_text;
      TextView smartfundsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (smartfundsStatusText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountManagementBinding((LinearLayout) rootView,
          accountManagementToolbar, accountRecyclerview, cardImage, changePinPasscodeButton,
          checkboxEnableEnvSelect, companyStatusText, loadingAccount, logOutButton,
          mainAccountView, maskedCardNum, smartfundsStatusText, versionText);
    }
    // getResourceName gives the package:type/name form, e.g. com.ralnovel.efsmobileapp:id/card_image
    // for a missing card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
