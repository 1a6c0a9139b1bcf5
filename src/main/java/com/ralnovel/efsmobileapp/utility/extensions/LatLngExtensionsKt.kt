/*
 * Measures spherical distances in miles between LatLng points. It also finds the point in a list
 * nearest a target, returned as the distance, the point itself, or its index from a start offset.
 * All three scans use strict less-than, so on ties the first minimum found is kept.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import com.google.android.gms.maps.model.LatLng

// Great-circle distance in miles (69.09 miles per degree of arc).
fun LatLng.getDistanceTo(toLat: Double, toLng: Double, accuracy: Int = 1): Double {
    val theta = longitude - toLng
    var dist = Math.sin(latitude * Math.PI / 180.0) * Math.sin(toLat * Math.PI / 180.0) + Math.cos(latitude * Math.PI / 180.0) * Math.cos(toLat * Math.PI / 180.0) * Math.cos(theta * Math.PI / 180.0)
    // Rounding can push the cosine slightly above 1 for identical points, which makes acos return
    // NaN. That case is returned as 0.
    dist = Math.acos(dist)
    // Converts radians to degrees. Two points one degree of latitude apart on the same meridian
    // come out at 69.09 miles.
    dist = dist * 180.0 / Math.PI
    dist = dist * 69.09
    return if (dist.isNaN()) 0.0 else dist
}

/**
 * Requires a non-empty list. On an empty list the minimum is never set and the final !! throws.
 */
fun List<LatLng>.getClosestDistanceToPoint(point: LatLng): Double {
    var dis: Double? = null
    for(latLng in this){
        val distance = latLng.getDistanceTo(point.latitude, point.longitude)
        if(dis == null){
            dis = distance
        } else if(distance<dis!!){
            dis = distance
        }
    }
    return dis!!
}

fun List<LatLng>.getClosestLatLngToPoint(point: LatLng): LatLng {
    var index: Int? = null
    var dis: Double? = null
    this.forEachIndexed { i: Int, latLng: LatLng ->
        val distance = latLng .getDistanceTo(point.latitude, point.longitude)
        if(dis == null){
            dis = distance
            index = i
        } else if(distance<dis!!){
            dis = distance
            index = i
        }
    }
    // On an empty list, index stays null and this[0] throws.
    return this[index ?: 0]
}

/**
 * Indices below withOffset are skipped. The result is -1 when no index at or after the offset
 * exists, for example offset 5 on a three-element list.
 */
fun List<LatLng>.getClosestToPoint(point: LatLng, withOffset: Int = 0): Int {
    var index: Int? = null
    var dis: Double? = null
    this.forEachIndexed { i, latLng ->
        if(i>=withOffset) {
            val distance = latLng.getDistanceTo(point.latitude, point.longitude)
            if (dis == null) {
                dis = distance
                index = i
            } else if (distance < dis!!) {
                dis = distance
                index = i
            }
        }
    }
    return index ?: -1
}
