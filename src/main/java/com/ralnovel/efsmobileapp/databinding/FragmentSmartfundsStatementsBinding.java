/*
 * Binds the statements layout: month and year AutoCompleteTextView fields with their
 * TextInputLayout containers, an OK button, a title, and a progress-indicator child. The progress
 * indicator is exposed as an OverlayProgressIndicatorSmartfundsStatementsBinding built from the
 * child view found here, not as a raw View. inflate creates the tree, optionally adds it to a
 * parent, and calls bind. bind resolves every required child or throws a NullPointerException
 * naming the missing ID.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSmartfundsStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView dateMonth;

  @NonNull
  public final TextInputLayout dateMonthTextinput;

  @NonNull
  public final AutoCompleteTextView dateYear;

  @NonNull
  public final TextInputLayout dateYearTextinput;

  @NonNull
  public final Button okButton;

  /**
   * A nested binding object, not a view; the child view it was built from is not kept as a
   * separate field of this class.
   */
  @NonNull
  public final OverlayProgressIndicatorSmartfundsStatementsBinding progressIndicator;

  @NonNull
  public final TextView selectMonthlyTitle;

  private FragmentSmartfundsStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView dateMonth, @NonNull TextInputLayout dateMonthTextinput,
      @NonNull AutoCompleteTextView dateYear, @NonNull TextInputLayout dateYearTextinput,
      @NonNull Button okButton,
      @NonNull OverlayProgressIndicatorSmartfundsStatementsBinding progressIndicator,
      @NonNull TextView selectMonthlyTitle) {
    this.rootView = rootView;
    this.dateMonth = dateMonth;
    this.dateMonthTextinput = dateMonthTextinput;
    this.dateYear = dateYear;
    this.dateYearTextinput = dateYearTextinput;
    this.okButton = okButton;
    this.progressIndicator = progressIndicator;
    this.selectMonthlyTitle = selectMonthlyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartfundsStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartfundsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only lends layout params unless attachToParent
    // triggers addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_smartfunds_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartfundsStatementsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever lookup fails first leaves its ID for the
    // message below. If date_year is missing, date_month and date_month_textinput are found first
    // and the error names date_year.
    missingId: {
      id = R.id.date_month;
      AutoCompleteTextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.date_month_textinput;
      TextInputLayout dateMonthTextinput = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthTextinput == null) {
        break missingId;
      }

      id = R.id.date_year;
      AutoCompleteTextView dateYear = ViewBindings.findChildViewById(rootView, id);
      if (dateYear == null) {
        break missingId;
      }

      id = R.id.date_year_textinput;
      TextInputLayout dateYearTextinput = ViewBindings.findChildViewById(rootView, id);
      if (dateYearTextinput == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // Looked up as a plain View because the code wraps it in
      // OverlayProgressIndicatorSmartfundsStatementsBinding instead of storing the view itself.
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      // Wrapped before select_monthly_title is checked, so this nested bind runs even when the
      // title lookup later fails.
      OverlayProgressIndicatorSmartfundsStatementsBinding binding_progressIndicator = OverlayProgressIndicatorSmartfundsStatementsBinding.bind(progressIndicator);

      id = R.id.select_monthly_title;
      TextView selectMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthlyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSmartfundsStatementsBinding((ConstraintLayout) rootView, dateMonth,
          dateMonthTextinput, dateYear, dateYearTextinput, okButton, binding_progressIndicator,
          selectMonthlyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
