/*
 * Models one rejected card transaction and turns its raw fields into display text. The POS
 * timestamp is parsed on each call and reformatted in a long and a short form, the error text is
 * split at colons, and city and state are joined. getPropertyMap gathers four label/value pairs in
 * a fixed order for a caller to render. As a Parcelable, writeToParcel and CREATOR must handle the
 * same fields in the same order.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.titleCase
import java.text.SimpleDateFormat
import java.util.Date

class TransactionReject(val cardId : String? = null,
                             val cardNum: String = "",
                             val driverId: String? = null,
                             val driverName: String? = null,
                             val errorCode: String = "",
                             val errorDesc: String = "",
                             val id: Int,
                             val invoice: String? = null,
                             val locCity: String? = null,
                             val locState: String? = null,
                             val locationId: Int? = null,
                             val locationName: String? = null,
                             val posDate: String,
                             val unitId: String? = null ) : Parcelable
{
    // Parses posDate with a new SimpleDateFormat on every call, in the default locale and time
    // zone; text that does not fit the pattern throws ParseException, so both formatters below
    // fail the same way.
    fun transactionDate(): Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(posDate)

    // Uses a 12-hour clock, so a time of 14:05 comes out as 02:05 PM.
    fun transactionRejectDisplayDateFormat(): String =
        SimpleDateFormat("MMM dd, yyyy hh:mm a").format(transactionDate())

    // Turns every colon followed by a space into a line break, so "Declined: Over limit" shows on
    // two lines; a colon with no space after it stays.
    fun prettyDescription(): String = errorDesc.replace(": ", "\n")

    // Keeps only the text before the first colon, so "Declined: Over limit" becomes "Declined".
    // With no colon, the whole text is kept.
    fun shortenDescription(): String = errorDesc.substringBefore(":")

    fun transactionListDateFormat(): String = SimpleDateFormat("MMM dd").format(transactionDate())

    // The city is title-cased and the state is appended after a comma and space, unchanged.
    fun location(): String = "${locCity?.titleCase()}, $locState"

    fun getPropertyMap() : LinkedHashMap<String, Pair<Int, String?>>
    {
        // LinkedHashMap keeps insertion order, so entries come out as invoice, location,
        // description, unit; each key is a property name and each value pairs a string resource id
        // with text that may be null.
        val map  = LinkedHashMap<String, Pair<Int, String?>>()
        map[TransactionReject::invoice.name]  = Pair(R.string.transaction_reject_detail_invoice,invoice)
        // Keyed by locationName but holding the combined city and state from location().
        map[TransactionReject::locationName.name]  = Pair(R.string.transaction_reject_detail_location,location())
        map[TransactionReject::errorDesc.name] = Pair(R.string.transaction_reject_detail_description, shortenDescription())
        map[TransactionReject::unitId.name] = Pair(R.string.transaction_reject_detail_unit, unitId)

        return map
    }

    // This field order is the wire format: createFromParcel reads by position, so any added,
    // removed or moved field must be mirrored there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardNum)
        parcel.writeString(driverId)
        parcel.writeString(driverName)
        parcel.writeString(errorCode)
        parcel.writeString(errorDesc)
        parcel.writeInt(id)
        parcel.writeString(invoice)
        parcel.writeString(locCity)
        parcel.writeString(locState)
        // Presence flag (0 = null, 1 = value follows) before the optional location id
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationId)
        }
        parcel.writeString(locationName)
        parcel.writeString(posDate)
        parcel.writeString(unitId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransactionReject> {
        override fun createFromParcel(parcel: Parcel): TransactionReject {
            // For the location id, the first readInt consumes the presence flag and only a nonzero
            // flag triggers a second read; the !! reads match constructor fields that are
            // non-null.
            return TransactionReject(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TransactionReject?> {
            return arrayOfNulls(size)
        }
    }

}
