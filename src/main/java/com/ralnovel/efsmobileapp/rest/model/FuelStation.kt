package com.ralnovel.efsmobileapp.rest.model

import android.content.Context
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.titleCase
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * A fuel station from the location search. Property names are the JSON keys and the
 * `fuel_stations` column names, and the constructor order is the one FuelStationsDAO_Impl uses.
 * A price of -1 (or 999.99 once the list has been augmented) means no price is known.
 */
class FuelStation(
    val id: Long?,
    val location_id: Int,
    val name: String?,
    val addr1: String?,
    val addr2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val country: String?,
    val phone: String?,
    val chain: String?,
    val latitude: Double,
    val longitude: Double,
    var price: Float,
    val retailPrice: Float,
    var savingsValue: Float?,
    val locType: String?,
    val transDate: String?,
    val transTimeHours: Int,
    val transTimeMinutes: Int,
    val edgeAccpt: Boolean,
    val brand64: String?,
    var favorite: Boolean,
    var distance: Double?,
    var bestPrice: Boolean?,
    var isSelected: Boolean?
) : ClusterItem {

    /**
     * The street (addr2) followed by displayAddress, e.g.
     * "1445 S Gustin Rd, I-80 Exit 118, Salt Lake City, UT 84104".
     */
    val address: String
        get() = listOf(addr2?.titleCase(), displayAddress())
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")

    fun getLocation(): LatLng = LatLng(latitude, longitude)

    /**
     * The price with the given number of decimals, or the "no price" text when the price is
     * missing (zero or less, or the 999.99 placeholder).
     */
    fun displayPrice(context: Context, accuracy: Int = 2): String {
        return if (price <= 0f || price >= 999.99f) {
            context.getString(R.string.map_no_price)
        } else {
            price.currencyFormat(accuracy)
        }
    }

    /**
     * Distance in miles with one decimal, e.g. "2.4 mi"; empty when the distance is unknown.
     */
    fun displayDistance(): String = distance?.let { String.format("%.1f mi", it) } ?: ""

    /**
     * addr1, city, state and zip, e.g. "I-80 Exit 118, Salt Lake City, UT 84104"; blank parts are
     * left out.
     */
    fun displayAddress(): String {
        val region = listOf(state, zip).filterNot { it.isNullOrBlank() }.joinToString(" ")
        return listOf(addr1?.titleCase(), city?.titleCase(), region)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
    }

    override fun getPosition(): LatLng = getLocation()

    override fun getTitle(): String? = name

    override fun getSnippet(): String? = address
}
