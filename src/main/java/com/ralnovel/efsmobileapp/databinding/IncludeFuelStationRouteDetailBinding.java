/*
 * Wraps one inflated include_fuel_station_route_detail layout and exposes its 22 required child
 * views as typed, non-null fields, so callers need no repeated findViewById calls. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a binding
 * exists only once every listed view has been found. bind checks the ids in a fixed order and
 * stops at the first one missing, then turns that id into a resource name for the exception
 * message. The root must be a ConstraintLayout because bind casts it, and the fields never change
 * after construction.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class IncludeFuelStationRouteDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View object that was passed to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so callers get that class's own API rather than a plain View.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared only as View because bind asks for no narrower type, so callers can use only View
   * methods without a cast.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView stationDetailAddress1Textview;

  @NonNull
  public final TextView stationDetailAddressTextview;

  @NonNull
  public final ImageView stationDetailBackButton;

  @NonNull
  public final ImageView stationDetailCallButton;

  @NonNull
  public final TextView stationDetailDistanceTextview;

  @NonNull
  public final ImageView stationDetailEdgeImage;

  @NonNull
  public final ImageView stationDetailFavoriteButton;

  @NonNull
  public final ImageView stationDetailImageBrand;

  @NonNull
  public final TextView stationDetailNameTextview;

  /**
   * Like the pricing layout below, this is a nested ConstraintLayout rather than a single widget,
   * so one reference reaches a whole group of child views.
   */
  @NonNull
  public final ConstraintLayout stationDetailNoPricingLayout;

  @NonNull
  public final TextView stationDetailPriceTextview;

  @NonNull
  public final ConstraintLayout stationDetailPricingLayout;

  @NonNull
  public final TextView stationDetailRetailTextview;

  @NonNull
  public final TextView stationDetailSavingsTextview;

  @NonNull
  public final ImageView stationDetailShareButton;

  @NonNull
  public final TextView stationDetailUpdateTextview;

  @NonNull
  public final TextView stationPriceText;

  @NonNull
  public final TextView stationRetailText;

  @NonNull
  public final TextView stationSavingsText;

  @NonNull
  public final TextView textViewPriceDisclaimer;

  private IncludeFuelStationRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View headerDivider,
      @NonNull TextView stationDetailAddress1Textview, @NonNull TextView stationDetailAddressTextview,
      @NonNull ImageView stationDetailBackButton, @NonNull ImageView stationDetailCallButton,
      @NonNull TextView stationDetailDistanceTextview, @NonNull ImageView stationDetailEdgeImage,
      @NonNull ImageView stationDetailFavoriteButton, @NonNull ImageView stationDetailImageBrand,
      @NonNull TextView stationDetailNameTextview, @NonNull ConstraintLayout stationDetailNoPricingLayout,
      @NonNull TextView stationDetailPriceTextview, @NonNull ConstraintLayout stationDetailPricingLayout,
      @NonNull TextView stationDetailRetailTextview, @NonNull TextView stationDetailSavingsTextview,
      @NonNull ImageView stationDetailShareButton, @NonNull TextView stationDetailUpdateTextview,
      @NonNull TextView stationPriceText, @NonNull TextView stationRetailText,
      @NonNull TextView stationSavingsText, @NonNull TextView textViewPriceDisclaimer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headerDivider = headerDivider;
    this.stationDetailAddress1Textview = stationDetailAddress1Textview;
    this.stationDetailAddressTextview = stationDetailAddressTextview;
    this.stationDetailBackButton = stationDetailBackButton;
    this.stationDetailCallButton = stationDetailCallButton;
    this.stationDetailDistanceTextview = stationDetailDistanceTextview;
    this.stationDetailEdgeImage = stationDetailEdgeImage;
    this.stationDetailFavoriteButton = stationDetailFavoriteButton;
    this.stationDetailImageBrand = stationDetailImageBrand;
    this.stationDetailNameTextview = stationDetailNameTextview;
    this.stationDetailNoPricingLayout = stationDetailNoPricingLayout;
    this.stationDetailPriceTextview = stationDetailPriceTextview;
    this.stationDetailPricingLayout = stationDetailPricingLayout;
    this.stationDetailRetailTextview = stationDetailRetailTextview;
    this.stationDetailSavingsTextview = stationDetailSavingsTextview;
    this.stationDetailShareButton = stationDetailShareButton;
    this.stationDetailUpdateTextview = stationDetailUpdateTextview;
    this.stationPriceText = stationPriceText;
    this.stationRetailText = stationRetailText;
    this.stationSavingsText = stationSavingsText;
    this.textViewPriceDisclaimer = textViewPriceDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static IncludeFuelStationRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called
   * directly; true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static IncludeFuelStationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; a non-null parent is still used to build matching layout params, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.include_fuel_station_route_detail, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root
    // stays in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a root inflated elsewhere. The lookups run in a fixed order, so when several views
   * are absent only the first one checked is reported: with both header_divider and
   * station_detail_share_button missing, the block breaks at header_divider, the second id, and
   * the share button is never looked up.
   */
  @NonNull
  public static IncludeFuelStationRouteDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that it still holds the failing id after a break;
      // moving an assignment after its lookup would make the message name the previous view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.station_detail_address1_textview;
      TextView stationDetailAddress1Textview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddress1Textview == null) {
        break missingId;
      }

      id = R.id.station_detail_address_textview;
      TextView stationDetailAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailAddressTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_back_button;
      ImageView stationDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailBackButton == null) {
        break missingId;
      }

      id = R.id.station_detail_call_button;
      ImageView stationDetailCallButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailCallButton == null) {
        break missingId;
      }

      id = R.id.station_detail_distance_textview;
      TextView stationDetailDistanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailDistanceTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_edge_image;
      ImageView stationDetailEdgeImage = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailEdgeImage == null) {
        break missingId;
      }

      id = R.id.station_detail_favorite_button;
      ImageView stationDetailFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailFavoriteButton == null) {
        break missingId;
      }

      id = R.id.station_detail_image_brand;
      ImageView stationDetailImageBrand = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailImageBrand == null) {
        break missingId;
      }

      id = R.id.station_detail_name_textview;
      TextView stationDetailNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailNameTextview == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the declared local type picks the
      // cast; a view with this id that is not a ConstraintLayout fails here with
      // ClassCastException, not with a null.
      id = R.id.station_detail_no_pricing_layout;
      ConstraintLayout stationDetailNoPricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailNoPricingLayout == null) {
        break missingId;
      }

      id = R.id.station_detail_price_textview;
      TextView stationDetailPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailPriceTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_pricing_layout;
      ConstraintLayout stationDetailPricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailPricingLayout == null) {
        break missingId;
      }

      id = R.id.station_detail_retail_textview;
      TextView stationDetailRetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailRetailTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_savings_textview;
      TextView stationDetailSavingsTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailSavingsTextview == null) {
        break missingId;
      }

      id = R.id.station_detail_share_button;
      ImageView stationDetailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailShareButton == null) {
        break missingId;
      }

      id = R.id.station_detail_update_textview;
      TextView stationDetailUpdateTextview = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailUpdateTextview == null) {
        break missingId;
      }

      id = R.id.station_price_text;
      TextView stationPriceText = ViewBindings.findChildViewById(rootView, id);
      if (stationPriceText == null) {
        break missingId;
      }

      id = R.id.station_retail_text;
      TextView stationRetailText = ViewBindings.findChildViewById(rootView, id);
      if (stationRetailText == null) {
        break missingId;
      }

      id = R.id.station_savings_text;
      TextView stationSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (stationSavingsText == null) {
        break missingId;
      }

      id = R.id.textView_price_disclaimer;
      TextView textViewPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceDisclaimer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast of rootView still throws
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new IncludeFuelStationRouteDetailBinding((ConstraintLayout) rootView, guideline,
          headerDivider, stationDetailAddress1Textview, stationDetailAddressTextview,
          stationDetailBackButton, stationDetailCallButton, stationDetailDistanceTextview,
          stationDetailEdgeImage, stationDetailFavoriteButton, stationDetailImageBrand,
          stationDetailNameTextview, stationDetailNoPricingLayout, stationDetailPriceTextview,
          stationDetailPricingLayout, stationDetailRetailTextview, stationDetailSavingsTextview,
          stationDetailShareButton, stationDetailUpdateTextview, stationPriceText, stationRetailText,
          stationSavingsText, textViewPriceDisclaimer);
    }
    // Runs only after a break, so id is always assigned here; getResourceName gives the full
    // package:type/entry form, e.g. com.ralnovel.efsmobileapp:id/guideline when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
