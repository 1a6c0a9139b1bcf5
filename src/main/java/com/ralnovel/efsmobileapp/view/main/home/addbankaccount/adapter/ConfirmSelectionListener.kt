/*
 * Receives switch changes and edit taps from confirmation rows, by position.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

interface ConfirmSelectionListener {
    fun onItemChecked(position: Int, isChecked: Boolean)
    fun onItemSelected(position: Int)
}
