/*
 * Builds a map marker placed at a fuel station's latitude and longitude. Its icon is a bitmap that
 * WEXUtils renders from a view, using the station's price text and its selected, edgeAccpt,
 * favorite and bestPrice flags. A null isSelected counts as not selected.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import android.content.Context
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.utility.WEXUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun FuelStation.getMapMarker(context: Context): MarkerOptions {
    return MarkerOptions().apply {
        position(LatLng(latitude, longitude))
        icon(BitmapDescriptorFactory.fromBitmap(WEXUtils.getMarkerBitmapFromView(context, displayPrice(context, 3), isSelected == true, edgeAccpt, favorite, bestPrice)))
    }
}
