package com.ralnovel.efsmobileapp.rest.model

import com.google.android.gms.maps.model.LatLng

// Used for locations along a route search
class RouteSearchRequest(val points: List<LatLng>, var searchRange: String = "1")
