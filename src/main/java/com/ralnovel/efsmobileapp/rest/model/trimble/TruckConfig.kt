/*
 * Lists nine truck configurations, each with a fixed label from toString and its own integer from
 * toValue, from 0 for NONE through 8 for SMALL_SCHOOL_BUS. A Parcel carries only the constant's
 * name, which the CREATOR turns back into the same constant, so a value survives being passed
 * between Android components.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class TruckConfig : Parcelable {
        NONE {
                override fun toString(): String {
                return "None"
            }

                override fun toValue(): Int {
                return 0
            } },
        TWENTY_EIGHT_DOUBLE_TRAILER {
                override fun toString(): String {
                return "TwentyEightDoubleTrailer"
            }

                override fun toValue(): Int {
                return 1
            } },
        FORTY_STRAIGHT_TRUCK {
                override fun toString(): String {
                return "FortyStraightTruck"
            }

                override fun toValue(): Int {
                return 2
            } },
        FORTY_EIGHT_SEMI_TRAILER {
                override fun toString(): String {
                return "FortyEightSemiTrailer"
            }

                override fun toValue(): Int {
                return 3
            } },
        FIFTY_THREE_SEMI_TRAILER {
                override fun toString(): String {
                return "FiftyThreeSemiTrailer"
            }

                override fun toValue(): Int {
                return 4
            } },
        FULL_SIZE_VAN {
                override fun toString(): String {
                return "FullSizeVan"
            }

                override fun toValue(): Int {
                return 5
            } },
        TWENTY_SIX_STRAIGHT_TRUCK {
                override fun toString(): String {
                return "TwentySixStraightTruck"
            }

                override fun toValue(): Int {
                return 6
            } },
        CONVENTIONAL_SCHOOL_BUS {
                override fun toString(): String {
                return "ConventionalSchoolBus"
            }

                override fun toValue(): Int {
                return 7
            } },
        SMALL_SCHOOL_BUS {
                override fun toString(): String {
                return "SmallSchoolBus"
            }

                override fun toValue(): Int {
                return 8
            } };

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Every constant must supply its own label. String templates and concatenation call
         * toString, so code that needs the enum name must use name instead.
         */
        abstract override fun toString(): String

        /**
         * Here the values follow declaration order, so ordinal gives the same number for each
         * constant. A new constant still needs its value written by hand, because nothing in the
         * code ties the two together.
         */
        abstract fun toValue(): Int

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<TruckConfig> {
                override fun createFromParcel(parcel: Parcel): TruckConfig? {
                        // valueOf must match the exact constant name that writeToParcel wrote. A
                        // name with no matching constant makes it throw IllegalArgumentException
                        // rather than return null.
                        return TruckConfig.valueOf(parcel.readString())
                }

                override fun newArray(size: Int): Array<TruckConfig?> {
                        return arrayOfNulls(size)
                }
        }
}
