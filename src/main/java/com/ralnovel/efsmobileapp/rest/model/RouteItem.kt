package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * One stop of a route. itemType 0 is an address stop and 1 a fuel stop, whose station is kept as
 * JSON in asJsonString and whose id is sourceId.
 */
class RouteItem(
    var itemType: Int? = 0,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null,
    var country: String? = null,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var distance: Double? = 0.0,
    var sourceId: Long? = null,
    var asJsonString: String? = null
) : Parcelable {

    /**
     * Null coordinates map to 0.0, as in Address.
     */
    val location: LatLng
        get() = LatLng(latitude ?: 0.0, longitude ?: 0.0)

    /**
     * The prefix and the city and state, e.g. "To Dallas, TX"; the address when there is no city.
     */
    fun getShortTitle(prefix: String): String {
        val place = if (city.isNullOrBlank()) {
            address ?: ""
        } else {
            listOf(city, state).filterNot { it.isNullOrBlank() }.joinToString(", ")
        }
        return "$prefix $place"
    }

    /**
     * Same text as Address.toString: "Current location" alone, or the non-blank address, city,
     * state and country joined with ", ".
     */
    override fun toString(): String {
        return Address(address = address, city = city, state = state, country = country).toString()
    }

    // Nullable values are preceded by a presence flag (0 = null), as in Address
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order must mirror the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeFlagged(parcel, itemType) { parcel.writeInt(it) }
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        writeFlagged(parcel, latitude) { parcel.writeDouble(it) }
        writeFlagged(parcel, longitude) { parcel.writeDouble(it) }
        writeFlagged(parcel, distance) { parcel.writeDouble(it) }
        writeFlagged(parcel, sourceId) { parcel.writeLong(it) }
        parcel.writeString(asJsonString)
    }

    private fun <T> writeFlagged(parcel: Parcel, value: T?, write: (T) -> Unit) {
        if (value != null) {
            parcel.writeInt(1)
            write(value)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RouteItem> {
        override fun createFromParcel(parcel: Parcel): RouteItem {
            return RouteItem(parcel)
        }

        override fun newArray(size: Int): Array<RouteItem?> {
            return arrayOfNulls(size)
        }

        /**
         * An address stop (itemType 0) with the address's text, coordinates and distance.
         */
        fun routeItemFromAddress(address: Address): RouteItem {
            return RouteItem(
                0,
                address.address,
                address.city,
                address.state,
                address.postalCode,
                address.country,
                address.latitude,
                address.longitude,
                address.distance)
        }
    }
}
