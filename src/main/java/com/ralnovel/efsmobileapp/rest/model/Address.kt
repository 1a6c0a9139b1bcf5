/*
 * Models an address with optional coordinates, favorite and recent flags and a stored distance,
 * and can be passed between Android components as a Parcelable. The Locatable members location and
 * currentDistance replace null coordinates and a null distance with 0.0. toString and the primary
 * and secondary text methods build display strings. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order with the same presence flags.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class Address(
 val id: Long? = 0,
 var address: String? = null,
 var city: String? = null,
 var state: String? = null,
 var postalCode: String? = null,
 var country: String? = null,
 var latitude: Double? = 0.0,
 var longitude: Double? = 0.0,
 var isFavorite: Boolean = false,
 var isRecent: Boolean = false,
 var distance: Double? = 0.0
) : Parcelable, Locatable {

    /**
     * A null latitude or longitude becomes 0.0, so a missing coordinate gives a point on the
     * equator or prime meridian rather than an error.
     */
    override val location: LatLng
        get() = LatLng(latitude ?: 0.0, longitude ?: 0.0)

    /**
     * The getter reports a null distance as 0.0, and the setter stores the value into distance.
     */
    override var currentDistance: Double
        get() = distance ?: 0.0
        set(distance) {
            this.distance = distance
        }

    override fun toString(): String {
        // The current-location marker text is returned by itself, with no other fields joined to
        // it.
        if (address == CURRENT_LOCATION) {
            return CURRENT_LOCATION
        }
        // Null or blank parts are skipped and postalCode is never included; address "1 Main", city
        // null, state "TX" and country "US" give "1 Main, TX, US".
        val components = ArrayList<String>()
        if (!address.isNullOrBlank()) {
            components.add(address!!)
        }
        if (!city.isNullOrBlank()) {
            components.add(city!!)
        }
        if (!state.isNullOrBlank()) {
            components.add(state!!)
        }
        if (!country.isNullOrBlank()) {
            components.add(country!!)
        }
        return components.joinToString(separator = ", ")
    }

    fun getPrimaryText(): String {
        return address ?: ""
    }

    fun getSecondaryText(): String {
        // Null parts become empty strings but both spaces stay, so city "Austin" with a null state
        // and postal code gives "Austin" followed by two spaces.
        return (city ?: "") + " " + (state ?: "") + " " + (postalCode ?: "")
    }

    fun clone(): Address {
        // The copy resets id to 0 and turns null text fields into empty strings. Coordinates,
        // flags and distance fall back to the constructor defaults of 0.0 and false.
        return Address(
                0,
                address ?: "",
                city ?: "",
                state ?: "",
                postalCode ?: "",
                country ?: "")
    }

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readDouble() else null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id flag, five strings, latitude, longitude, the two boolean ints and distance,
     * which must match the read order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isRecent) 1 else 0)
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * The no-argument form gives id 0 and leaves every other field at its default.
     */
    constructor() : this(0)


    companion object {
        const val CURRENT_LOCATION = "Current location"

        // JvmField exposes CREATOR as a static field, which Android looks up by that name when
        // unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
