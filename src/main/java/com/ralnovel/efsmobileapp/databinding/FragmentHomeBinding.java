/*
 * Binds the fragment_home layout, whose root is a SwipeRefreshLayout, to twenty-two typed public
 * fields plus the private root. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on an existing tree. bind resolves the children
 * one at a time in a fixed order and wraps the included auto_transfers_button view in its own
 * nested binding. It also reuses the root itself as refreshLayout. The first ID not found ends the
 * sequence with an exception naming it. All fields are set once, so the object stays tied to one
 * view tree.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListitemHomeAutoTransfersBinding autoTransfersButton;

  @NonNull
  public final Guideline cashDisplay;

  @NonNull
  public final Guideline centerHorizontally;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this
   * field's visibility affects those views together.
   */
  @NonNull
  public final Group companyViewGroup;

  @NonNull
  public final RecyclerView homeActionsRecyclerview;

  @NonNull
  public final RecyclerView homeTransactionsRecyclerview;

  @NonNull
  public final ProgressBar loadingTransationsProgress;

  @NonNull
  public final LinearLayout noActivityContainer;

  @NonNull
  public final TextView oneTimeCashAmount;

  @NonNull
  public final TextView oneTimeCashTextview;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView recentTransactionsTitle;

  @NonNull
  public final TextView recurringCashAmount;

  @NonNull
  public final TextView recurringCashTextview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final TextView smartfundsCashAmount;

  @NonNull
  public final TextView smartfundsCashTextview;

  @NonNull
  public final Group smartfundsViewGroup;

  @NonNull
  public final TextView transfersTitle;

  @NonNull
  public final ImageView verticalSeparator;

  /**
   * The type here is plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewTransactionsSpacer;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListitemHomeAutoTransfersBinding autoTransfersButton,
      @NonNull Guideline cashDisplay, @NonNull Guideline centerHorizontally,
      @NonNull Group companyViewGroup, @NonNull RecyclerView homeActionsRecyclerview,
      @NonNull RecyclerView homeTransactionsRecyclerview,
      @NonNull ProgressBar loadingTransationsProgress,
      @NonNull LinearLayout noActivityContainer, @NonNull TextView oneTimeCashAmount,
      @NonNull TextView oneTimeCashTextview, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView recentTransactionsTitle, @NonNull TextView recurringCashAmount,
      @NonNull TextView recurringCashTextview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollableContainer, @NonNull TextView smartfundsCashAmount,
      @NonNull TextView smartfundsCashTextview, @NonNull Group smartfundsViewGroup,
      @NonNull TextView transfersTitle, @NonNull ImageView verticalSeparator,
      @NonNull View viewTransactionsSpacer) {
    this.rootView = rootView;
    this.autoTransfersButton = autoTransfersButton;
    this.cashDisplay = cashDisplay;
    this.centerHorizontally = centerHorizontally;
    this.companyViewGroup = companyViewGroup;
    this.homeActionsRecyclerview = homeActionsRecyclerview;
    this.homeTransactionsRecyclerview = homeTransactionsRecyclerview;
    this.loadingTransationsProgress = loadingTransationsProgress;
    this.noActivityContainer = noActivityContainer;
    this.oneTimeCashAmount = oneTimeCashAmount;
    this.oneTimeCashTextview = oneTimeCashTextview;
    this.parentLayout = parentLayout;
    this.recentTransactionsTitle = recentTransactionsTitle;
    this.recurringCashAmount = recurringCashAmount;
    this.recurringCashTextview = recurringCashTextview;
    this.refreshLayout = refreshLayout;
    this.scrollableContainer = scrollableContainer;
    this.smartfundsCashAmount = smartfundsCashAmount;
    this.smartfundsCashTextview = smartfundsCashTextview;
    this.smartfundsViewGroup = smartfundsViewGroup;
    this.transfersTitle = transfersTitle;
    this.verticalSeparator = verticalSeparator;
    this.viewTransactionsSpacer = viewTransactionsSpacer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent without adding
    // it. Attaching is left to the flag, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each lookup overwrites id before it runs, so after any break id names the view that was not
    // found.
    missingId: {
      id = R.id.auto_transfers_button;
      // The included item is first found as a plain View. If its ID is absent, the nested bind
      // below is never reached and this ID is reported.
      View autoTransfersButton = ViewBindings.findChildViewById(rootView, id);
      if (autoTransfersButton == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so any exception raised inside the nested
      // bind surfaces ahead of a later missing ID in this method.
      ListitemHomeAutoTransfersBinding binding_autoTransfersButton = ListitemHomeAutoTransfersBinding.bind(autoTransfersButton);

      id = R.id.cash_display;
      Guideline cashDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cashDisplay == null) {
        break missingId;
      }

      id = R.id.center_horizontally;
      Guideline centerHorizontally = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontally == null) {
        break missingId;
      }

      id = R.id.company_view_group;
      Group companyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyViewGroup == null) {
        break missingId;
      }

      id = R.id.home_actions_recyclerview;
      RecyclerView homeActionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeActionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_transactions_recyclerview;
      RecyclerView homeTransactionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeTransactionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_transations_progress;
      ProgressBar loadingTransationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransationsProgress == null) {
        break missingId;
      }

      id = R.id.no_activity_container;
      LinearLayout noActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (noActivityContainer == null) {
        break missingId;
      }

      id = R.id.one_time_cash_amount;
      TextView oneTimeCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCashAmount == null) {
        break missingId;
      }

      id = R.id.one_time_cash_textview;
      TextView oneTimeCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeCashTextview == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recent_transactions_title;
      TextView recentTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.recurring_cash_amount;
      TextView recurringCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (recurringCashAmount == null) {
        break missingId;
      }

      id = R.id.recurring_cash_textview;
      TextView recurringCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (recurringCashTextview == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, because ViewBindings.findChildViewById
      // searches only the descendants of rootView and would not match the root's own ID. The cast
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.scrollable_container;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.smartfunds_cash_amount;
      TextView smartfundsCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (smartfundsCashAmount == null) {
        break missingId;
      }

      id = R.id.smartfunds_cash_textview;
      TextView smartfundsCashTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartfundsCashTextview == null) {
        break missingId;
      }

      id = R.id.smartfunds_view_group;
      Group smartfundsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartfundsViewGroup == null) {
        break missingId;
      }

      id = R.id.transfers_title;
      TextView transfersTitle = ViewBindings.findChildViewById(rootView, id);
      if (transfersTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      ImageView verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.view_transactions_spacer;
      View viewTransactionsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionsSpacer == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once as refreshLayout, and
      // both are the same object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, binding_autoTransfersButton,
          cashDisplay, centerHorizontally, companyViewGroup, homeActionsRecyclerview,
          homeTransactionsRecyclerview, loadingTransationsProgress, noActivityContainer,
          oneTimeCashAmount, oneTimeCashTextview, parentLayout, recentTransactionsTitle,
          recurringCashAmount, recurringCashTextview, refreshLayout, scrollableContainer,
          smartfundsCashAmount, smartfundsCashTextview, smartfundsViewGroup, transfersTitle,
          verticalSeparator, viewTransactionsSpacer);
    }
    // This is reached only through a break, and id holds the first lookup that returned null. When
    // several views are missing, only the earliest in the order above is named. For example, if
    // parent_layout and transfers_title are both absent, the message names parent_layout.
    // getResourceName gives the ID in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, even though the
    // fields are annotated @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
