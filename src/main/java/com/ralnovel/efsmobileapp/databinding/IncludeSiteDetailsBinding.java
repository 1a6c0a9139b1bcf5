/*
 * Binds the site-details layout: station name, address, distance and price text, action images,
 * two pricing containers and a guideline under a ConstraintLayout root. Each inflate overload goes
 * through bind, which looks up all twenty-two required views under the root in a fixed order. The
 * first id not found stops the lookup, and its resource name is reported in a
 * NullPointerException. Otherwise every view is handed to the private constructor, so each public
 * field refers to a view inside the tree returned by getRoot.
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

public final class IncludeSiteDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same object bind received, cast to ConstraintLayout,
   * so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only supplies a position for its siblings' constraints and draws nothing, yet bind
   * still requires it.
   */
  @NonNull
  public final Guideline guideline;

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
   * Both this and stationDetailPricingLayout are required ConstraintLayouts. Nothing in this class
   * picks which one is shown, so any toggling of them happens in the code that holds the binding.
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

  /**
   * Declared as a TextView, so only TextView members are available through this field, whatever
   * the view is used for.
   */
  @NonNull
  public final TextView stationDetailShareButton;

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

  /**
   * Parameters arrive in the exact order bind passes them. Sixteen of them are TextView or
   * ImageView, and they sit next to each other, so moving an argument in bind without moving its
   * parameter would still compile but would wire a field to the wrong view.
   */
  private IncludeSiteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View headerDivider,
      @NonNull TextView stationDetailAddress1Textview,
      @NonNull TextView stationDetailAddressTextview,
      @NonNull ImageView stationDetailBackButton, @NonNull ImageView stationDetailCallButton,
      @NonNull TextView stationDetailDistanceTextview, @NonNull ImageView stationDetailEdgeImage,
      @NonNull ImageView stationDetailFavoriteButton, @NonNull ImageView stationDetailImageBrand,
      @NonNull TextView stationDetailNameTextview,
      @NonNull ConstraintLayout stationDetailNoPricingLayout,
      @NonNull TextView stationDetailPriceTextview,
      @NonNull ConstraintLayout stationDetailPricingLayout,
      @NonNull TextView stationDetailRetailTextview,
      @NonNull TextView stationDetailSavingsTextview, @NonNull TextView stationDetailShareButton,
      @NonNull TextView stationDetailUpdateTextview, @NonNull TextView stationPriceText,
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
    return rootView;
  }

  @NonNull
  public static IncludeSiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params unresolved against any container, and the
    // result stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSiteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params; attachment
    // happens separately below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.include_site_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSiteDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, then tests the result, so a break exits with id naming the
    // view that was missing. Only the return inside the block builds a binding.
    missingId: {
      // findChildViewById searches the views below rootView, and the assignment casts the result
      // to the declared type, so an id that matches a view of another class throws
      // ClassCastException rather than returning null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The same id also appears in the nearby-search binding. That causes no clash, because each
      // lookup is limited to the subtree of the rootView passed in.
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

      id = R.id.station_detail_no_pricing_layout;
      // Both pricing containers must be present even if only one is visible at a time, because
      // visibility does not affect the lookup.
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

      id = R.id.textView_price_disclaimer;
      TextView textViewPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceDisclaimer == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded, so every field of the new
      // binding is non-null.
      return new IncludeSiteDetailsBinding((ConstraintLayout) rootView, guideline, headerDivider,
          stationDetailAddress1Textview, stationDetailAddressTextview, stationDetailBackButton,
          stationDetailCallButton, stationDetailDistanceTextview, stationDetailEdgeImage,
          stationDetailFavoriteButton, stationDetailImageBrand, stationDetailNameTextview,
          stationDetailNoPricingLayout, stationDetailPriceTextview, stationDetailPricingLayout,
          stationDetailRetailTextview, stationDetailSavingsTextview, stationDetailShareButton,
          stationDetailUpdateTextview, stationPriceText, stationRetailText, stationSavingsText,
          textViewPriceDisclaimer);
    }
    // getResourceName expands the stored id into its full package:type/name string. For example,
    // if station_detail_share_button is missing, the sixteen lookups before it pass, id stays at
    // R.id.station_detail_share_button, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
