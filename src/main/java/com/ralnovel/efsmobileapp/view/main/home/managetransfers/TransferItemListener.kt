/*
 * Callbacks for choosing a transfer and for requesting the next page.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import com.ralnovel.efsmobileapp.rest.model.Transfer

interface TransferItemListener {
    fun onTransferSelected(transferItem: Transfer)
    fun loadNextPage()
}
