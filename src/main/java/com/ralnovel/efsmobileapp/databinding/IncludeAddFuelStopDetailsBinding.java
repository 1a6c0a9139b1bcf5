/*
 * Holds typed references to the 22 named children of the include_add_fuel_stop_details layout.
 * These cover brand, name, address, distance and update text; back, call, favorite and share
 * controls; and a pricing layout and a noPricing layout with price, retail, savings and disclaimer
 * text. inflate creates the tree and passes it to bind. bind finds every child by id in field
 * order and throws NullPointerException naming the first one absent, so a returned binding has all
 * 22 fields set. Fields are final and set only by the private constructor.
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

public final class IncludeAddFuelStopDetailsBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the view it was given, so the layout root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but bind still requires it and throws if R.id.guideline is missing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as plain View, so any widget class at header_divider passes bind.
   */
  @NonNull
  public final View headerDivider;

  /**
   * Separate from stationDetailAddressTextview: bind requires both
   * station_detail_address_1_textview and station_detail_address_textview.
   */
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
   * Found at the id station_detail_noPricing_layout, whose mixed-case part is part of the id.
   * Renaming it in the layout requires changing the lookup in bind to match.
   */
  @NonNull
  public final ConstraintLayout stationDetailNoPricingLayout;

  @NonNull
  public final TextView stationDetailPriceTextview;

  /**
   * Required alongside stationDetailNoPricingLayout; the layout must contain both containers or
   * bind throws.
   */
  @NonNull
  public final ConstraintLayout stationDetailPricingLayout;

  @NonNull
  public final TextView stationDetailRetailTextview;

  @NonNull
  public final TextView stationDetailSavingsTextview;

  /**
   * Typed TextView, unlike the ImageView back, call and favorite controls, so the view at
   * station_detail_share_button must be a TextView or subclass.
   */
  @NonNull
  public final TextView stationDetailShareButton;

  @NonNull
  public final TextView stationDetailUpdateTextview;

  /**
   * Different from stationDetailPriceTextview: station_price_text and
   * station_detail_price_textview are separate ids and both are required. The same holds for the
   * retail and savings pairs below.
   */
  @NonNull
  public final TextView stationPriceText;

  @NonNull
  public final TextView stationRetailText;

  @NonNull
  public final TextView stationSavingsText;

  /**
   * Looked up at R.id.textViewPriceDisclaimer, a camel-case id that must match the layout exactly.
   */
  @NonNull
  public final TextView textViewPriceDisclaimer;

  /**
   * Parameter order matches bind's lookup order. Many arguments share the type TextView, so
   * swapping two in a call still compiles but binds the wrong views; keep the call in bind and
   * this list in step.
   */
  private IncludeAddFuelStopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View headerDivider,
      @NonNull TextView stationDetailAddress1Textview,
      @NonNull TextView stationDetailAddressTextview,
      @NonNull ImageView stationDetailBackButton, @NonNull ImageView stationDetailCallButton,
      @NonNull TextView stationDetailDistanceTextview,
      @NonNull ImageView stationDetailEdgeImage,
      @NonNull ImageView stationDetailFavoriteButton,
      @NonNull ImageView stationDetailImageBrand, @NonNull TextView stationDetailNameTextview,
      @NonNull ConstraintLayout stationDetailNoPricingLayout,
      @NonNull TextView stationDetailPriceTextview,
      @NonNull ConstraintLayout stationDetailPricingLayout,
      @NonNull TextView stationDetailRetailTextview,
      @NonNull TextView stationDetailSavingsTextview,
      @NonNull TextView stationDetailShareButton,
      @NonNull TextView stationDetailUpdateTextview,
      @NonNull TextView stationPriceText,
      @NonNull TextView stationRetailText, @NonNull TextView stationSavingsText,
      @NonNull TextView textViewPriceDisclaimer) {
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
    // Returns the view that was passed to bind, which is the container to add to a parent or set
    // as content.
    return rootView;
  }

  @NonNull
  public static IncludeAddFuelStopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddFuelStopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so it is in parent before bind
    // runs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_add_fuel_stop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddFuelStopDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each of the 22 lookups sets id first and breaks on null, so id names the first missing view
    // in field order. For example, a layout lacking station_detail_call_button and
    // station_savings_text fails at the call button, and the savings text is never searched.
    missingId: {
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

      id = R.id.station_detail_address_1_textview;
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

      id = R.id.station_detail_noPricing_layout;
      // A view with this id that is not a ConstraintLayout throws ClassCastException on
      // assignment, not the missing-view exception.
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
      TextView stationDetailShareButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textViewPriceDisclaimer;
      TextView textViewPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceDisclaimer == null) {
        break missingId;
      }

      // Reached only when all 22 children were found; the root cast is the last check and throws
      // ClassCastException for a root of any other type.
      return new IncludeAddFuelStopDetailsBinding((ConstraintLayout) rootView, guideline,
          headerDivider, stationDetailAddress1Textview, stationDetailAddressTextview,
          stationDetailBackButton, stationDetailCallButton, stationDetailDistanceTextview,
          stationDetailEdgeImage, stationDetailFavoriteButton, stationDetailImageBrand,
          stationDetailNameTextview, stationDetailNoPricingLayout, stationDetailPriceTextview,
          stationDetailPricingLayout, stationDetailRetailTextview, stationDetailSavingsTextview,
          stationDetailShareButton, stationDetailUpdateTextview, stationPriceText,
          stationRetailText, stationSavingsText, textViewPriceDisclaimer);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact id
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
