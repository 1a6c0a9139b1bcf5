/*
 * Binds the fragment_bank_account_add_details layout. The binding gives typed access to the
 * account and routing number input pairs, each an edit text and its text layout, plus a header and
 * a text view. bind resolves all six by id and builds the binding only if every one is found.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final, assigned once by the private constructor that only bind reaches.
 */
public final class FragmentBankAccountAddDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accountEditText;

  /**
   * Despite its name, this is the TextInputLayout, while accountEditText holds the editable field.
   */
  @NonNull
  public final TextInputLayout accountNumberText;

  @NonNull
  public final TextView addHeader;

  @NonNull
  public final TextInputEditText routingEditText;

  @NonNull
  public final TextInputLayout routingNumberText;

  /**
   * Bound as a TextView, so it is reached through TextView methods even though it is used as a
   * button.
   */
  @NonNull
  public final TextView whereToFindButton;

  private FragmentBankAccountAddDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountEditText, @NonNull TextInputLayout accountNumberText,
      @NonNull TextView addHeader, @NonNull TextInputEditText routingEditText,
      @NonNull TextInputLayout routingNumberText, @NonNull TextView whereToFindButton) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.accountNumberText = accountNumberText;
    this.addHeader = addHeader;
    this.routingEditText = routingEditText;
    this.routingNumberText = routingNumberText;
    this.whereToFindButton = whereToFindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; the optional addView then
    // attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bank_account_add_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountAddDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id pointing at the missing view. For
    // example, if only routing_edit_text is absent, the first three lookups pass and the exception
    // names that id.
    missingId: {
      id = R.id.account_edit_text;
      TextInputEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.account_number_text;
      TextInputLayout accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.add_header;
      TextView addHeader = ViewBindings.findChildViewById(rootView, id);
      if (addHeader == null) {
        break missingId;
      }

      id = R.id.routing_edit_text;
      TextInputEditText routingEditText = ViewBindings.findChildViewById(rootView, id);
      if (routingEditText == null) {
        break missingId;
      }

      id = R.id.routing_number_text;
      TextInputLayout routingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberText == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, control falls through to the constructor instead of
      // the error path.
      id = R.id.where_to_find_button;
      TextView whereToFindButton = ViewBindings.findChildViewById(rootView, id);
      if (whereToFindButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentBankAccountAddDetailsBinding((ConstraintLayout) rootView, accountEditText,
          accountNumberText, addHeader, routingEditText, routingNumberText, whereToFindButton);
    }
    // getResourceName converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
