/*
 * Defines the two toll currencies, each giving a display label through toString and an integer
 * through toValue. They pass through an Android Parcel by writing the constant's name and
 * restoring it with valueOf.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class TollCurrency : Parcelable {
        US {
                override fun toString(): String {
                return "U.S. Dollar"
            }

                override fun toValue(): Int {
                return 0
            } },
        CDN {
                override fun toString(): String {
                return "Canadian Dollar"
            }

                override fun toValue(): Int {
                return 1
            } };

        override fun describeContents(): Int {
                return 0
        }

        abstract override fun toString(): String

        abstract fun toValue(): Int

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This writes name rather than toString. Changing the display label leaves
                // parceled data readable, but renaming a constant breaks the lookup when the data
                // is read back.
                parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<TollCurrency> {
                override fun createFromParcel(parcel: Parcel): TollCurrency? {
                        return TollCurrency.valueOf(parcel.readString())
                }

                override fun newArray(size: Int): Array<TollCurrency?> {
                        return arrayOfNulls(size)
                }
        }
}
