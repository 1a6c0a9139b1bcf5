/*
 * Lists three route types, each with a display string and an integer code (PRACTICAL 0, SHORTEST
 * 1, FASTEST 2). The type is parcelled by constant name and rebuilt with valueOf.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

enum class RouteType : Parcelable {
   PRACTICAL {
      override fun toValue(): Int { return 0 }
      override fun toString(): String { return "Practical" }
   },
   SHORTEST {
      override fun toValue(): Int { return 1 }
      override fun toString(): String { return "Shortest" }
   },
   FASTEST {
      override fun toValue(): Int { return 2}
      override fun toString(): String { return "Fastest" }
   };

   abstract override fun toString(): String
   abstract fun toValue(): Int

   /**
    * Returns true for every constant, because no constant overrides it.
    */
   fun isPostRequired(): Boolean { return true }

   override fun describeContents(): Int { return 0 }
   /**
    * Writes name rather than toString(), because valueOf in createFromParcel matches only
    * "SHORTEST" and not "Shortest".
    */
   override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(this.name) }

   // Parcel Creator
   companion object CREATOR : Parcelable.Creator<RouteType> {
      /**
       * Throws if the string read from the Parcel is not an exact constant name.
       */
      override fun createFromParcel(parcel: Parcel): RouteType { return RouteType.valueOf(parcel.readString()!!)
      }
      override fun newArray(size: Int): Array<RouteType?> { return arrayOfNulls(size) }
   }
}
