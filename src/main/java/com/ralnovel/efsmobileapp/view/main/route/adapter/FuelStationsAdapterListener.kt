/*
 * Callbacks for a fuel station list: picking a site and loading more.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import com.ralnovel.efsmobileapp.rest.model.FuelStation

interface FuelStationsAdapterListener {
    fun onSelectFuelSite(fuelSite: FuelStation, position: Int = 0)
    fun onLoadMoreSites()
}
