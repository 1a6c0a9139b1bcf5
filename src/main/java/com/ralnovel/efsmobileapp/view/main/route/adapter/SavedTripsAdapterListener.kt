/*
 * Receives the saved route whose row was tapped in SavedTripsAdapter.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import com.ralnovel.efsmobileapp.rest.model.SavedRoute

interface SavedTripsAdapterListener {
    fun onSelectedSavedTrip(savedRoute: SavedRoute)
}
