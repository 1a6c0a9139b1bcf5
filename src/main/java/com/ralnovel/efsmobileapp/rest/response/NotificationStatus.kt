/*
 * Notification settings for a card, made Parcelable. writeToParcel and CREATOR must walk the
 * eighteen fields in the same sequence. Each nullable Boolean is encoded as a presence int that is
 * followed by a value int only when present. The int list is written as a count followed by its
 * elements. The alert flags are var so they can be changed after creation.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable

class NotificationStatus(
    val allowCHAccess: String?,
    val allowCHAlerts: String?,
    var emailAlert: Boolean?,
    var phoneAlert: Boolean?,
    var transAlert: Boolean?,
    var fundingAlert: Boolean?,
    var statusAlert: Boolean?,
    val cardId: String?,
    val policyId: String?,
    val carrierId: String?,
    val profileId: String?,
    val emailAddr: String?,
    val cellPhone: String?,
    val policyNums: List<Int>,
    val hasCardPolicy: Boolean?,
    val historyDay: String?,
    val profileHasChanged: Boolean?,
    val removeCardPolicy: Boolean?
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Booleans use a presence marker. For example, emailAlert = true writes 1,1, false
     * writes 1,0 and null writes a single 0. This is why the reader checks the first int before
     * reading a second one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allowCHAccess)
        parcel.writeString(allowCHAlerts)
        emailAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) { 1 } else { 0 })
        }?: run {
            parcel.writeInt(0)
        }
        phoneAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) { 1 } else { 0 })
        }?: run {
            parcel.writeInt(0)
        }
        transAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
        fundingAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
        statusAlert?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(cardId)
        parcel.writeString(policyId)
        parcel.writeString(carrierId)
        parcel.writeString(profileId)
        parcel.writeString(emailAddr)
        parcel.writeString(cellPhone)
        // The size comes first so the reader knows how many ints follow. For example, [3, 7]
        // writes 2, 3, 7 and an empty list writes just 0.
        parcel.writeInt(policyNums.size)
        policyNums.forEach { parcel.writeInt(it) }
        hasCardPolicy?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
        // historyDay sits between hasCardPolicy and profileHasChanged, and the reader expects it
        // exactly there.
        parcel.writeString(historyDay)
        profileHasChanged?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
        removeCardPolicy?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) {1} else {0})
        }?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NotificationStatus> {
            // Arguments are evaluated left to right, which matches the write sequence. Each
            // Boolean branch reads one int when it is 0, giving null, and two ints otherwise, so
            // it consumes exactly what writeToParcel produced.
            override fun createFromParcel(parcel: Parcel): NotificationStatus {
                return NotificationStatus(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (0 until parcel.readInt()).map {
                        // Runs once per stored element. A count of 0 yields an empty list and
                        // reads nothing more.
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 },
                    if (parcel.readInt() == 0) {
                        null } else { parcel.readInt() != 0 }
                    )
            }

            // Returns an empty array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<NotificationStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
