/*
 * Enumerates three vehicle types, each with a label from toString and an integer from toValue:
 * Truck 0, LightTruck 1, Auto 2. They are parceled by constant name so the CREATOR can restore the
 * same constant.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class VehicleType : Parcelable {
    TRUCK {
                override fun toString(): String {
                    return "Truck"
                }

                override fun toValue(): Int {
                    return 0
                } },
    LIGHT_TRUCK {
                override fun toString(): String {
                    return "LightTruck"
                }

                override fun toValue(): Int {
                    return 1
                } },
    AUTO {
                override fun toString(): String {
                    return "Auto"
                }

                override fun toValue(): Int {
                    return 2
                } };

    /**
     * This is declared on the enum rather than on each constant, and it returns true for every
     * vehicle type.
     */
    fun isPostRequired(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    abstract override fun toString(): String

    abstract fun toValue(): Int

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing and reading must stay symmetric: the string written here is exactly what valueOf
        // consumes in createFromParcel.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VehicleType> {
                override fun createFromParcel(parcel: Parcel): VehicleType? {
                    return VehicleType.valueOf(parcel.readString())
                }

                override fun newArray(size: Int): Array<VehicleType?> {
                    return arrayOfNulls(size)
                }
        }
}
