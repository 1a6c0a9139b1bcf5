/*
 * Models one funds transfer record that can pass between Android components as a Parcelable, with
 * a helper that renders the creation date as an abbreviated month name.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnovel.efsmobileapp.utility.extensions.toDate
import java.text.SimpleDateFormat

class Transfer(
    val ppdDetailId : Int,
    val ppdHeaderId : Int,
    val amount : Float,
    val createdBy : String,
    val createDate : String,
    val status : String
): Parcelable {
    /**
     * Only the month is shown; createDate goes through the toDate extension and is formatted in
     * the default locale.
     */
    fun displayDate(): String = SimpleDateFormat("MMM").format(createDate.toDate())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ppdDetailId)
        parcel.writeInt(ppdHeaderId)
        parcel.writeFloat(amount)
        parcel.writeString(createdBy)
        parcel.writeString(createDate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Transfer> {
        /**
         * Reads back in exactly the order writeToParcel writes: two ints, a float, then three
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): Transfer {
            return Transfer(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Transfer?> {
            return arrayOfNulls(size)
        }
    }
}
