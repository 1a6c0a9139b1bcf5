/*
 * Declares operations to list, add and delete fuel sites, deletion keyed by location id.
 */
package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.FuelStation

interface FuelStationsDAO {

    fun getSites(): List<FuelStation>

    fun addSite(fuelSite: FuelStation): Long

    fun deleteSite(locationId: Int): Int

}
