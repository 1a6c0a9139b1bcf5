/*
 * Binds the layout that shows details of a rejected transaction: a toolbar, six text views, a
 * recycler view, a plain view and a container. inflate builds the tree and passes the root to
 * bind. bind looks up nine child views by id in a fixed order and builds the binding only when all
 * of them are present. The container is not searched for: it is the root itself, so container and
 * getRoot() are the same object. Every field is final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityRejectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar rejectDetailsToolbar;

  @NonNull
  public final TextView transactionDetailRejectCardNum;

  @NonNull
  public final TextView transactionDetailRejectWarningTitle;

  @NonNull
  public final TextView transactionRejectDetailDate;

  @NonNull
  public final RecyclerView transactionRejectDetailRecyclerview;

  @NonNull
  public final TextView transactionRejectDetailType;

  @NonNull
  public final TextView transactionRejectDetailsMessage;

  @NonNull
  public final TextView transactionRejectDetailsTitle;

  /**
   * This is typed as a plain View, so whatever view class carries this id is accepted.
   */
  @NonNull
  public final View transactionViewLine;

  private ActivityRejectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Toolbar rejectDetailsToolbar,
      @NonNull TextView transactionDetailRejectCardNum,
      @NonNull TextView transactionDetailRejectWarningTitle,
      @NonNull TextView transactionRejectDetailDate,
      @NonNull RecyclerView transactionRejectDetailRecyclerview,
      @NonNull TextView transactionRejectDetailType,
      @NonNull TextView transactionRejectDetailsMessage,
      @NonNull TextView transactionRejectDetailsTitle, @NonNull View transactionViewLine) {
    this.rootView = rootView;
    this.container = container;
    this.rejectDetailsToolbar = rejectDetailsToolbar;
    this.transactionDetailRejectCardNum = transactionDetailRejectCardNum;
    this.transactionDetailRejectWarningTitle = transactionDetailRejectWarningTitle;
    this.transactionRejectDetailDate = transactionRejectDetailDate;
    this.transactionRejectDetailRecyclerview = transactionRejectDetailRecyclerview;
    this.transactionRejectDetailType = transactionRejectDetailType;
    this.transactionRejectDetailsMessage = transactionRejectDetailsMessage;
    this.transactionRejectDetailsTitle = transactionRejectDetailsTitle;
    this.transactionViewLine = transactionViewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below only when attachToParent is true.
    // This keeps the view that bind receives the same in both cases.
    View root = inflater.inflate(R.layout.activity_reject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Nine lookups follow in a fixed order, and the first absent view ends the block with id still
    // set to it. For example, if only the date text view is missing, the toolbar and the card and
    // warning text views are found. The break at the date then skips the remaining five lookups,
    // and the message names the date.
    missingId: {
      // This is taken straight from the root before any lookup, so it can never cause the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.reject_details_toolbar;
      Toolbar rejectDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rejectDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.transaction_detail_reject_card_num;
      TextView transactionDetailRejectCardNum = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailRejectCardNum == null) {
        break missingId;
      }

      id = R.id.transaction_detail_reject_warning_title;
      TextView transactionDetailRejectWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailRejectWarningTitle == null) {
        break missingId;
      }

      id = R.id.transaction_reject_detail_date;
      TextView transactionRejectDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectDetailDate == null) {
        break missingId;
      }

      id = R.id.transaction_reject_detail_recyclerview;
      // The recycler view is resolved like the text views. The binding only holds the reference,
      // and it is left to the caller to give the view an adapter.
      RecyclerView transactionRejectDetailRecyclerview =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.transaction__reject_detail_type;
      TextView transactionRejectDetailType = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectDetailType == null) {
        break missingId;
      }

      id = R.id.transaction_reject_details_message;
      TextView transactionRejectDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectDetailsMessage == null) {
        break missingId;
      }

      id = R.id.transaction_reject_details_title;
      TextView transactionRejectDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionRejectDetailsTitle == null) {
        break missingId;
      }

      id = R.id.transaction_view_line;
      View transactionViewLine = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, which is why the two
      // fields refer to one view.
      return new ActivityRejectDetailsBinding((ConstraintLayout) rootView, container,
          rejectDetailsToolbar, transactionDetailRejectCardNum, transactionDetailRejectWarningTitle,
          transactionRejectDetailDate, transactionRejectDetailRecyclerview,
          transactionRejectDetailType, transactionRejectDetailsMessage,
          transactionRejectDetailsTitle, transactionViewLine);
    }
    // This is reached only through a break, so id is always one of the looked-up ids.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
