/*
 * Callback the home actions adapter invokes with a tapped item's title resource id.
 */
package com.ralnovel.efsmobileapp.view.main.home

interface HomeActionsListener {
    fun onItemSelected(actionId : Int)
}
