/*
 * Receives the hazmat item a user tapped in HazmatAutoCompleteAdapter.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

interface HazmatArrayAdapterListener {
    fun onItemClicked(item: HazmatAutoCompleteAdapter.ArrayItem)
}
