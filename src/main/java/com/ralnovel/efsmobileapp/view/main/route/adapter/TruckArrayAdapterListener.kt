/*
 * Receives the TruckAutoCompleteAdapter item a user has just tapped.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

interface TruckArrayAdapterListener {
    fun onItemClicked(item: TruckAutoCompleteAdapter.ArrayItem)
}
