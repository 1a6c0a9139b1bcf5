/*
 * Lists three route options, each giving a display string and an integer code through abstract
 * members that every constant overrides, and passes through a Parcel by constant name.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class RouteOptions : Parcelable {
   NONE {
      override fun toValue(): Int { return 0 }
      override fun toString(): String { return "None" }
   },
   THRU_ALL {
      override fun toValue(): Int { return 1 }
      override fun toString(): String { return "ThruAll" }
   },
   DESTINATION_FIXED {
      override fun toValue(): Int { return 2 }
      override fun toString(): String { return "DestinationFixed" }
   };

   abstract override fun toString(): String
   abstract fun toValue(): Int

   override fun describeContents(): Int { return 0 }
   /**
    * Writes the constant name rather than toString() or toValue(), so that createFromParcel can
    * rebuild the constant with valueOf.
    */
   override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(this.name) }

   // Parcel Creator
   companion object CREATOR : Parcelable.Creator<RouteOptions> {
      /**
       * valueOf needs the exact constant name: "THRU_ALL" works and "ThruAll" throws.
       */
      override fun createFromParcel(parcel: Parcel): RouteOptions { return RouteOptions.valueOf(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<RouteOptions?> { return arrayOfNulls(size)}
   }
}
