package com.ralnovel.efsmobileapp.rest.model.trimble

import android.os.Parcel
import android.os.Parcelable

/**
 * GeoJSON geometry of a route path, e.g. {"type":"MultiLineString","coordinates":[[[lng,lat],...]]}:
 * a list of lines, each a list of [longitude, latitude] points.
 */
class Geometry (
   val type: String?,
   val coordinates: Array<Array<Array<Double>>>
) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   /**
    * Each array is written as its size followed by its items; the read order in createFromParcel
    * mirrors it.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(type)
      parcel.writeInt(coordinates.size)
      coordinates.forEach { line ->
         parcel.writeInt(line.size)
         line.forEach { point ->
            parcel.writeInt(point.size)
            point.forEach { parcel.writeDouble(it) }
         }
      }
   }

   companion object CREATOR : Parcelable.Creator<Geometry> {
      override fun createFromParcel(parcel: Parcel): Geometry {
         val type = parcel.readString()
         val coordinates = Array(parcel.readInt()) {
            Array(parcel.readInt()) {
               Array(parcel.readInt()) { parcel.readDouble() }
            }
         }
         return Geometry(type, coordinates)
      }

      override fun newArray(size: Int): Array<Geometry?> { return arrayOfNulls(size) }
   }
}
