/*
 * One selectable question, a description and an int id, with three mutable UI flags, made
 * Parcelable. The flags default to false and travel through the Parcel as one 1/0 int each,
 * written and read in the same order.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable

class Question(
    val description: String,
    val question: Int,
    var selected: Boolean = false,
    var saved: Boolean = false,
    var current: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(question)
        // These flags are non-null, so unlike a nullable Boolean they need no presence marker,
        // only a single int each.
        parcel.writeInt(if (selected) { 1 } else { 0 })
        parcel.writeInt(if (saved) { 1 } else { 0 })
        parcel.writeInt(if (current) { 1 } else { 0 })
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }
    }
}
