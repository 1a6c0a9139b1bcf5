/*
 * Carries a route path's geometry, TMinutes and TDistance, and writes it to a Parcel field by
 * field so that CREATOR can rebuild it.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

class RoutePathModel (
   val __type: String,
   val RouteID: String?,
   val type: String?,
   val geometry: Geometry,
   val TMinutes: Int,
   val TDistance: Double
) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   /**
    * Parcel fields carry no names, so this write order must match the read order in
    * createFromParcel. Geometry writes its own fields in the middle of the sequence.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(__type)
      parcel.writeString(RouteID)
      parcel.writeString(type)
      geometry.writeToParcel(parcel, flags)
      parcel.writeInt(TMinutes)
      parcel.writeDouble(TDistance)
   }

   companion object CREATOR : Parcelable.Creator<RoutePathModel> {
      override fun createFromParcel(parcel: Parcel): RoutePathModel {
         // Kotlin evaluates the arguments in order, which mirrors writeToParcel: three strings,
         // then the Geometry fields, then the int and the double.
         return RoutePathModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            Geometry.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readDouble()
         )
      }

      override fun newArray(size: Int): Array<RoutePathModel?> { return arrayOfNulls(size) }
   }
}
