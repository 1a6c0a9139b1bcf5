/*
 * Gson maps a card profile from JSON into this type, with identity and status strings, optional
 * driver and unit details, integer policy and override values, a list of CardInfo entries and
 * optional DynamicPinData.
 */
package com.ralnovel.efsmobileapp.rest.response

import com.ralnovel.efsmobileapp.rest.model.DynamicPinData
import com.google.gson.annotations.SerializedName

class CardProfile(
    @SerializedName("cardNumber")
    val cardNumber : String,
    @SerializedName("cardId")
    val cardId : String,
    @SerializedName("status")
    val status : String,
    @SerializedName("infos")
    val infos : List<CardInfo>,
    @SerializedName("driverId")
    val driverId : String?,
    @SerializedName("driverName")
    val driverName : String?,
    @SerializedName("unit")
    val unit : String?,
    @SerializedName("policy")
    val policy : Int,
    @SerializedName("xRef")
    val xRef : String,
    @SerializedName("override")
    val override : Int,
    @SerializedName("hasProfile")
    val hasProfile : Boolean,
    @SerializedName("payrollStatus")
    val payrollStatus : String,
    @SerializedName("payrollUse")
    val payrollUse : String?,
    @SerializedName("restrictedSF")
    val restrictedSF : String?,
    @SerializedName("dynamicPinData")
    val dynamicPinData : DynamicPinData?
)
