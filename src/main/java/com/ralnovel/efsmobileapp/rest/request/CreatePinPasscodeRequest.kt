/*
 * Bundles code, id, pin and the pc flag into a Parcelable so the request can move between Android
 * components.
 */
package com.ralnovel.efsmobileapp.rest.request

import android.os.Parcel
import android.os.Parcelable

class CreatePinPasscodeRequest(val code: String, val id: String, val pin: String, val pc: Boolean) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreatePinPasscodeRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePinPasscodeRequest? {
            // The fields are read in the exact order writeToParcel writes them. Reordering either
            // side would put values into the wrong fields.
            return CreatePinPasscodeRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CreatePinPasscodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(pin)
        // pc is stored as an int, 1 for true and 0 for false, and reading treats any nonzero value
        // as true.
        parcel.writeInt(if (pc) 1 else 0)
    }
}
