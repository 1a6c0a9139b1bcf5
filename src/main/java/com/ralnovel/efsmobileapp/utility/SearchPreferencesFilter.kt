/*
 * Post-processes fuel station search results in place. It sets each station's saving and favourite
 * flag, sorts the stations by price or distance according to the saved nearby or route settings,
 * and drops unpriced stations when the settings ask for it. Both public entry points cast the
 * given list to MutableList, mutate it, and return the same object they received.
 */
package com.ralnovel.efsmobileapp.utility

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.google.android.gms.maps.model.LatLng

import retrofit2.Response

class SearchPreferencesFilter(val preferencesManager: PreferencesManager) {

    private fun appliedFilters(locations: MutableList<FuelStation>, latLng: LatLng, isRouteSearch: Boolean = false): List<FuelStation> {
        val favorites = preferencesManager.getFavoriteSites()
        val filter = if (isRouteSearch) preferencesManager.routeSearchSettings else preferencesManager.nearbySearchSettings

        locations.map { item ->
            item.savingsValue = if (maxOf(item.price, 0f) > 0f) {
                item.retailPrice - item.price
            } else {
                0f
            }
            item.favorite = favorites.find {
                it.location_id == item.location_id
            } != null
            return@map
        }
        // Any orderBy other than "price", and also null settings, sort the stations by distance.
        if (filter?.orderBy == "price") {
            if (locations.size > 1) locations.sortBy { it.price }
        } else {
            if (locations.size > 1) locations.sortBy { it.distance }
        }

        if (filter != null) {
            if (filter.filterNoPrice) {
                // A price of -1 or a price above 999 is treated as having no price.
                locations.removeAll { it.price == -1f || it.price > 999.0 }
            }
        }
        return locations
    }

    fun appliedNearbyFilters(locations: Response<List<FuelStation>>, latLng: LatLng): Response<List<FuelStation>> {
        appliedFilters(locations.body() as MutableList<FuelStation>, latLng)

        return locations
    }

    fun appliedRouteFiltersFilters(locations: List<FuelStation>, latLng: LatLng): List<FuelStation> {
        appliedFilters(locations as MutableList<FuelStation>, latLng, true)
        return locations
    }
}
