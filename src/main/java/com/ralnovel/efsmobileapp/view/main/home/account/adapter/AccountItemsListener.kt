package com.ralnovel.efsmobileapp.view.main.home.account.adapter

/**
 * Receives the code of the tapped row, or of the row whose switch changed, with its new state.
 */
interface AccountItemsListener {
    fun onAccountItemSelected(itemType: Int)
    fun onAccountItemChecked(itemType: Int, isChecked: Boolean)
}
