/*
 * Binds the activity_statements_pdf_viewer layout, which has a RecyclerView and a toolbar, to
 * typed fields. inflate creates the root and bind finds both children by id. bind throws an
 * exception naming the first child that is missing, checking the RecyclerView first.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityStatementsPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned exactly as inflated; this class sets no adapter or layout manager on it, so the
   * caller must supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView pdfViewerRecyclerview;

  @NonNull
  public final Toolbar pdfviewerToolbar;

  private ActivityStatementsPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pdfViewerRecyclerview, @NonNull Toolbar pdfviewerToolbar) {
    this.rootView = rootView;
    this.pdfViewerRecyclerview = pdfViewerRecyclerview;
    this.pdfviewerToolbar = pdfviewerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementsPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementsPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as this layout's own top view for bind; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_statements_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementsPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress; if the RecyclerView is found but the toolbar is not, id is
    // left at the toolbar's id for the message.
    missingId: {
      id = R.id.pdf_viewer_recyclerview;
      RecyclerView pdfViewerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewerRecyclerview == null) {
        break missingId;
      }

      id = R.id.pdfviewer_toolbar;
      Toolbar pdfviewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfviewerToolbar == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a non-ConstraintLayout root shows up as
      // ClassCastException rather than as a missing view.
      return new ActivityStatementsPdfViewerBinding((ConstraintLayout) rootView,
          pdfViewerRecyclerview, pdfviewerToolbar);
    }
    // getResourceName renders the numeric id as a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
