/*
 * Binds the cardholder display-info layout, exposing its text fields, two holder rows, two
 * separators and a progress spinner as typed, non-null fields. The inflate overloads load the
 * layout and delegate to bind. bind resolves each child by id in a fixed order and either returns
 * a complete instance or throws a NullPointerException that names the first missing id. The object
 * only holds references, so showing, hiding or filling these views is left to the caller.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentEditCardholderDisplayInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout to obtain it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class placed under desc_separator is accepted; only its
   * absence fails bind.
   */
  @NonNull
  public final View descSeparator;

  @NonNull
  public final LinearLayout dobHolder;

  @NonNull
  public final ProgressBar loadingAccountSpinner;

  @NonNull
  public final LinearLayout ssnHolder;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDescView;

  @NonNull
  public final AppCompatTextView tvDob;

  @NonNull
  public final AppCompatTextView tvDobTitle;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSsn;

  @NonNull
  public final AppCompatTextView tvSsnTitle;

  /**
   * Reachable only from bind, which passes every argument non-null after its checks.
   */
  private FragmentEditCardholderDisplayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View descSeparator, @NonNull LinearLayout dobHolder,
      @NonNull ProgressBar loadingAccountSpinner, @NonNull LinearLayout ssnHolder,
      @NonNull View topSeparator, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDescView, @NonNull AppCompatTextView tvDob,
      @NonNull AppCompatTextView tvDobTitle, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvMobileNumber, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSsn, @NonNull AppCompatTextView tvSsnTitle) {
    this.rootView = rootView;
    this.descSeparator = descSeparator;
    this.dobHolder = dobHolder;
    this.loadingAccountSpinner = loadingAccountSpinner;
    this.ssnHolder = ssnHolder;
    this.topSeparator = topSeparator;
    this.tvAddress = tvAddress;
    this.tvDescView = tvDescView;
    this.tvDob = tvDob;
    this.tvDobTitle = tvDobTitle;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvSsn = tvSsn;
    this.tvSsnTitle = tvSsnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentEditCardholderDisplayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCardholderDisplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root; attaching to parent
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_edit_cardholder_display_info, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardholderDisplayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and falls through to the throw below; success
    // leaves the block only through the return.
    missingId: {
      // Order matters for error reporting: if desc_separator and tv_ssn are both absent, the
      // message names desc_separator because it is checked first.
      id = R.id.desc_separator;
      // The search covers the descendants of rootView, so the root view itself is never matched by
      // these ids.
      View descSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descSeparator == null) {
        break missingId;
      }

      id = R.id.dobHolder;
      LinearLayout dobHolder = ViewBindings.findChildViewById(rootView, id);
      if (dobHolder == null) {
        break missingId;
      }

      id = R.id.loading_account_spinner;
      // A typed lookup: if the view under this id is not a ProgressBar, the assignment throws
      // ClassCastException rather than breaking to the missing-view report.
      ProgressBar loadingAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingAccountSpinner == null) {
        break missingId;
      }

      id = R.id.ssn_holder;
      LinearLayout ssnHolder = ViewBindings.findChildViewById(rootView, id);
      if (ssnHolder == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc_view;
      AppCompatTextView tvDescView = ViewBindings.findChildViewById(rootView, id);
      if (tvDescView == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      AppCompatTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_title;
      AppCompatTextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      AppCompatTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ssn;
      AppCompatTextView tvSsn = ViewBindings.findChildViewById(rootView, id);
      if (tvSsn == null) {
        break missingId;
      }

      id = R.id.tv_ssn_title;
      AppCompatTextView tvSsnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSsnTitle == null) {
        break missingId;
      }

      // Every local here is known to be non-null because each null case has already broken out of
      // the block.
      return new FragmentEditCardholderDisplayInfoBinding((ConstraintLayout) rootView, descSeparator,
          dobHolder, loadingAccountSpinner, ssnHolder, topSeparator, tvAddress, tvDescView, tvDob,
          tvDobTitle, tvEmail, tvMobileNumber, tvName, tvSsn, tvSsnTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName expands it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
