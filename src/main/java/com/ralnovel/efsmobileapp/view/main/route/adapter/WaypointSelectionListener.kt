/*
 * Callbacks raised by TripLocationsAdapter rows. Positions are those captured when a row was last
 * bound, and keyboard submits pass false to onTrySubmit.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.view.View
import android.widget.EditText

interface WaypointSelectionListener {
    fun onSelectOption(position: Int, view: View)
    fun onRemoveAddress(position: Int)
    fun onAddAddress(position: Int)
    fun onSwapPosition()
    fun onNewListItemFocus(position: Int, editText: EditText)
    fun onTextUpdated(text: String, position: Int)
    fun onDataSettled(position: Int)
    fun onTrySubmit(buttonSearch: Boolean)
    fun onClearAddressText(position: Int)
}
