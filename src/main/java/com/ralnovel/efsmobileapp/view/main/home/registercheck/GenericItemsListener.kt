/*
 * Callback an adapter uses to report which list position the user tapped.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

interface GenericItemsListener {
    fun onItemSelected(position: Int)
}
