/*
 * Parcelable saved route made of an optional id, its destinations and its path segments. The
 * parcel constructor and writeToParcel must handle fields in the same order: the id flag, then
 * each list as a count followed by its elements. getAddressString turns the destinations into one
 * line of text.
 */
package com.ralnovel.efsmobileapp.rest.model

import android.os.Parcel
import android.os.Parcelable

import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel

class SavedRoute(
  val id: Long?,
  val destinations: List<RouteItem>,
  val routePathModel: List<RoutePathModel>
) : Parcelable {

  /**
   * Reads fields in the order writeToParcel writes them. Each list size comes first, so List(n)
   * calls the element creator exactly n times on the same parcel.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readLong(),
    List(parcel.readInt()) { RouteItem.CREATOR.createFromParcel(parcel) },
    List(parcel.readInt()) { RoutePathModel.CREATOR.createFromParcel(parcel) }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading flag marks whether the id is present
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(id)
    }
    parcel.writeInt(destinations.size)
    destinations.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeInt(routePathModel.size)
    routePathModel.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  /**
   * Calls each destination's toString and joins the results with commas, then trims outer
   * whitespace. An empty list gives an empty string.
   */
  fun getAddressString(): String {
    return destinations.joinToString(",").trim()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcelable looks up this static CREATOR to rebuild a SavedRoute from a parcel.
   */
  companion object CREATOR : Parcelable.Creator<SavedRoute> {
    override fun createFromParcel(parcel: Parcel): SavedRoute {
      return SavedRoute(parcel)
    }

    override fun newArray(size: Int): Array<SavedRoute?> {
      return arrayOfNulls(size)
    }
  }
}
