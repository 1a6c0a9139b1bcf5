/*
 * Binds the activity_smartfunds_statements layout, whose only required child is a toolbar, to a
 * typed field. inflate produces the root and bind resolves the toolbar by id, throwing an
 * exception naming it if it is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivitySmartfundsStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar smartfundsStatementToolbar;

  private ActivitySmartfundsStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar smartfundsStatementToolbar) {
    this.rootView = rootView;
    this.smartfundsStatementToolbar = smartfundsStatementToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartfundsStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartfundsStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; addView runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smartfunds_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartfundsStatementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, any break out of this block means the toolbar id was not found below
    // the root.
    missingId: {
      id = R.id.smartfunds_statement_toolbar;
      Toolbar smartfundsStatementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (smartfundsStatementToolbar == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type fails with
      // ClassCastException even when the toolbar is found.
      return new ActivitySmartfundsStatementsBinding((ConstraintLayout) rootView,
          smartfundsStatementToolbar);
    }
    // getResourceName turns the numeric id into a readable name; a missing view is reported as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
