/*
 * Names the two unit systems for vehicle dimensions, English as 0 and Metric as 1 through toValue,
 * each with a readable label from toString. It is Parcelable by writing the constant name and
 * reading it back with valueOf.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class VehicleDimensionUnits : Parcelable {
        ENGLISH {
                override fun toString(): String {
                return "English"
            }

                override fun toValue(): Int {
                return 0
            } },
        METRIC {
                override fun toString(): String {
                return "Metric"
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
                // The name, such as METRIC, is what travels in the Parcel. The label Metric is
                // never written, and createFromParcel could not resolve it.
                parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<VehicleDimensionUnits> {
                override fun createFromParcel(parcel: Parcel): VehicleDimensionUnits? {
                        return VehicleDimensionUnits.valueOf(parcel.readString())
                }

                override fun newArray(size: Int): Array<VehicleDimensionUnits?> {
                        return arrayOfNulls(size)
                }
        }
}
