/*
 * Dynamic PIN result made Parcelable so it can travel in a Bundle or Intent. writeToParcel
 * flattens the six fields in a fixed order and CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable

class DynamicPinResponse(
    val status: String,
    val dPIN: String,
    val expiryDate: String,
    val utcDate: String,
    val unit: String,
    val duration: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five strings and then the duration int, and this order is the contract CREATOR
     * depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(status)
            writeString(dPIN)
            writeString(expiryDate)
            writeString(utcDate)
            writeString(unit)
            writeInt(duration)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DynamicPinResponse> {
            // Reads in write order. Swapping any two reads would hand each value to the wrong
            // property, because a Parcel has no field names.
            override fun createFromParcel(parcel: Parcel) = DynamicPinResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DynamicPinResponse>(size)
        }
    }
}
