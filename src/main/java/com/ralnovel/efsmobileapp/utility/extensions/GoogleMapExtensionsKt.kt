/*
 * Computes the largest whole zoom level at which a bounds fits a map of a given pixel size,
 * against a 256-pixel world tile. The latitude span is measured in Mercator-projected units and
 * the longitude span in degrees, and each gives its own zoom. The smaller zoom, capped at 21,
 * wins, minus an optional offset.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import android.util.Size
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

fun GoogleMap.getBoundsZoomLevel(bounds: LatLngBounds, mapDim: Size, offset: Float = 0f): Double {
    val WORLD_DIM: Size = Size(256, 256)
    val ZOOM_MAX = 21

    val ne = bounds.northeast
    val sw = bounds.southwest

    val latFraction: Double = (latRad(ne.latitude) - latRad(sw.latitude)) / Math.PI

    var lngDiff = ne.longitude - sw.longitude
    // A negative difference means the bounds cross the antimeridian, so 360 is added. For sw 170
    // and ne -170, -340 becomes 20 degrees.
    val lngFraction: Double = ((if (lngDiff < 0) {
        lngDiff + 360
    } else {
        lngDiff
    }) / 360)

    val latZoom: Double = zoom(mapDim.height, WORLD_DIM.height, latFraction)
    val lngZoom: Double = zoom(mapDim.width, WORLD_DIM.width, lngFraction)

    return min(
        latZoom,
        min(lngZoom, ZOOM_MAX.toDouble())
    ) - offset
}

private fun latRad(lat: Double): Double {
    val sin = Math.sin(lat * Math.PI / 180)
    // The Mercator y is clamped to ±π before halving, so latitudes near the poles still give a
    // finite fraction.
    val radX2 = ln((1 + sin) / (1 - sin)) / 2
    return max(min(radX2, Math.PI), -Math.PI) / 2
}


private fun zoom(mapPx: Int, worldPx: Int, fraction: Double): Double{
    // Takes the floor of log2(mapPx / (worldPx * fraction)). A 512px map with a 256px world and
    // fraction 0.25 gives log2(8) = 3.
    return floor(ln(mapPx.toDouble() / worldPx / fraction) / ln(2.0));
}
