/*
 * Receives a tapped recent address and its adapter position, which counts the current-location
 * row.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import com.ralnovel.efsmobileapp.rest.model.Address

interface RecentAddressSelectionListener {

    fun onRecentAddressSelected(address: Address, position : Int)
}
