/*
 * Contract for anything that has a map position and a distance value that callers may overwrite.
 */
package com.ralnovel.efsmobileapp.rest.model

import com.google.android.gms.maps.model.LatLng

interface Locatable {
    val location: LatLng
    var currentDistance: Double
}
