/*
 * Wraps one inflated list-item layout whose root is a CardView and holds typed references to
 * fifteen of its child views, so callers never repeat id lookups. Either inflate overload inflates
 * the layout and hands the root to bind. bind finds each child by id in a fixed order and calls
 * the private constructor only when every one is found; otherwise it throws, naming the first id
 * it could not find. The result never changes after construction, and getRoot returns the same
 * CardView that bind received.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ListitemHomeAutoTransfersBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as CardView rather than the
   * plain View the interface declares.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once from the lookups in bind, so it refers to the view
   * tree that was bound; a freshly inflated tree needs a new binding.
   */
  @NonNull
  public final TextView actionTextview;

  @NonNull
  public final ConstraintLayout activityLayout;

  @NonNull
  public final TextView activityTextview;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final TextView loadingTransfersText;

  @NonNull
  public final ConstraintLayout noTransfers;

  @NonNull
  public final TextView noTransfersYetText;

  @NonNull
  public final TextView numScheduledTransfers;

  @NonNull
  public final TextView numScheduledTransfersText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final ConstraintLayout transfersLoading;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ListitemHomeAutoTransfersBinding(@NonNull CardView rootView,
      @NonNull TextView actionTextview, @NonNull ConstraintLayout activityLayout,
      @NonNull TextView activityTextview, @NonNull ImageView calendarIcon,
      @NonNull ImageView clockIcon, @NonNull ConstraintLayout containerLayout,
      @NonNull View itemSeparator, @NonNull TextView loadingTransfersText,
      @NonNull ConstraintLayout noTransfers, @NonNull TextView noTransfersYetText,
      @NonNull TextView numScheduledTransfers, @NonNull TextView numScheduledTransfersText,
      @NonNull ProgressBar progressCircular, @NonNull ConstraintLayout repeatLayout,
      @NonNull ConstraintLayout transfersLoading) {
    this.rootView = rootView;
    this.actionTextview = actionTextview;
    this.activityLayout = activityLayout;
    this.activityTextview = activityTextview;
    this.calendarIcon = calendarIcon;
    this.clockIcon = clockIcon;
    this.containerLayout = containerLayout;
    this.itemSeparator = itemSeparator;
    this.loadingTransfersText = loadingTransfersText;
    this.noTransfers = noTransfers;
    this.noTransfersYetText = noTransfersYetText;
    this.numScheduledTransfers = numScheduledTransfers;
    this.numScheduledTransfersText = numScheduledTransfersText;
    this.progressCircular = progressCircular;
    this.repeatLayout = repeatLayout;
    this.transfersLoading = transfersLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListitemHomeAutoTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so layout parameters are computed against it, but always tells the inflater not
   * to attach, so the inflater returns the item root rather than the parent; addView does the
   * attaching when asked. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ListitemHomeAutoTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_home_auto_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires rootView to be a CardView; any other root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ListitemHomeAutoTransfersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, the order of these steps decides which name
      // is reported; if clock_icon and item_separator were both absent, only clock_icon is named.
      id = R.id.action_textview;
      TextView actionTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionTextview == null) {
        break missingId;
      }

      id = R.id.activity_layout;
      ConstraintLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.activity_textview;
      TextView activityTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityTextview == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.loading_transfers_text;
      TextView loadingTransfersText = ViewBindings.findChildViewById(rootView, id);
      if (loadingTransfersText == null) {
        break missingId;
      }

      id = R.id.no_transfers;
      ConstraintLayout noTransfers = ViewBindings.findChildViewById(rootView, id);
      if (noTransfers == null) {
        break missingId;
      }

      id = R.id.no_transfers_yet_text;
      TextView noTransfersYetText = ViewBindings.findChildViewById(rootView, id);
      if (noTransfersYetText == null) {
        break missingId;
      }

      id = R.id.num_scheduled_transfers;
      TextView numScheduledTransfers = ViewBindings.findChildViewById(rootView, id);
      if (numScheduledTransfers == null) {
        break missingId;
      }

      id = R.id.num_scheduled_transfers_text;
      TextView numScheduledTransfersText = ViewBindings.findChildViewById(rootView, id);
      if (numScheduledTransfersText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      ConstraintLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.transfers_loading;
      ConstraintLayout transfersLoading = ViewBindings.findChildViewById(rootView, id);
      if (transfersLoading == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root itself is stored as
      // rootView and is not looked up by id.
      return new ListitemHomeAutoTransfersBinding((CardView) rootView, actionTextview,
          activityLayout, activityTextview, calendarIcon, clockIcon, containerLayout, itemSeparator,
          loadingTransfersText, noTransfers, noTransfersYetText, numScheduledTransfers,
          numScheduledTransfersText, progressCircular, repeatLayout, transfersLoading);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that lacks a required view at bind time, before any field could
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
