/*
 * Ties the bank-verification screen layout to typed fields: two deposit inputs, each as a
 * TextInputLayout and a TextInputEditText, plus a next button, toolbar, detail text and header.
 * inflate loads R.layout.activity_verify_bank and delegates to bind, which looks up all eight
 * children by id in a fixed order and throws on the first one it cannot find. A binding is built
 * only once every lookup has succeeded, so each public field it holds is non-null.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVerifyBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and the TextInputLayout below are bound as separate fields under separate ids,
   * so each must exist in the layout on its own.
   */
  @NonNull
  public final TextInputEditText firstDepositEditText;

  @NonNull
  public final TextInputLayout firstDepositText;

  @NonNull
  public final TextInputEditText secondDepositEditText;

  @NonNull
  public final TextInputLayout secondDepositText;

  @NonNull
  public final MaterialButton verifyBankNextButton;

  @NonNull
  public final Toolbar verifyBankToolbar;

  @NonNull
  public final TextView verifyDetail;

  @NonNull
  public final TextView verifyHeader;

  private ActivityVerifyBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstDepositEditText,
      @NonNull TextInputLayout firstDepositText,
      @NonNull TextInputEditText secondDepositEditText,
      @NonNull TextInputLayout secondDepositText,
      @NonNull MaterialButton verifyBankNextButton, @NonNull Toolbar verifyBankToolbar,
      @NonNull TextView verifyDetail, @NonNull TextView verifyHeader) {
    this.rootView = rootView;
    this.firstDepositEditText = firstDepositEditText;
    this.firstDepositText = firstDepositText;
    this.secondDepositEditText = secondDepositEditText;
    this.secondDepositText = secondDepositText;
    this.verifyBankNextButton = verifyBankNextButton;
    this.verifyBankToolbar = verifyBankToolbar;
    this.verifyDetail = verifyDetail;
    this.verifyHeader = verifyHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach false so layout params are derived from it; the
   * root is attached afterwards only if attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityVerifyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    // Checks run in the order written, so with several views absent only the first is reported;
    // for example, if second_deposit_text and verify_header are both missing, the error names
    // second_deposit_text and verify_header is never looked up.
    missingId: {
      id = R.id.first_deposit_edit_text;
      TextInputEditText firstDepositEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstDepositEditText == null) {
        break missingId;
      }

      id = R.id.first_deposit_text;
      TextInputLayout firstDepositText = ViewBindings.findChildViewById(rootView, id);
      if (firstDepositText == null) {
        break missingId;
      }

      id = R.id.second_deposit_edit_text;
      TextInputEditText secondDepositEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondDepositEditText == null) {
        break missingId;
      }

      id = R.id.second_deposit_text;
      TextInputLayout secondDepositText = ViewBindings.findChildViewById(rootView, id);
      if (secondDepositText == null) {
        break missingId;
      }

      id = R.id.verify_bank_next_button;
      MaterialButton verifyBankNextButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyBankNextButton == null) {
        break missingId;
      }

      id = R.id.verify_bank_toolbar;
      Toolbar verifyBankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyBankToolbar == null) {
        break missingId;
      }

      id = R.id.verify_detail;
      TextView verifyDetail = ViewBindings.findChildViewById(rootView, id);
      if (verifyDetail == null) {
        break missingId;
      }

      id = R.id.verify_header;
      TextView verifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifyHeader == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two TextInputEditText and the
      // two TextView values share types, so swapping either pair would still compile yet bind the
      // wrong views.
      return new ActivityVerifyBankBinding((ConstraintLayout) rootView, firstDepositEditText,
          firstDepositText, secondDepositEditText, secondDepositText, verifyBankNextButton,
          verifyBankToolbar, verifyDetail, verifyHeader);
    }
    // id still holds the value set just before the failed lookup, which is how getResourceName
    // turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
