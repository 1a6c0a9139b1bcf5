/*
 * Callback through which the scheduled transfer list reports a tapped transfer together with its
 * bank descriptions.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds.adapter

import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer

interface ScheduledTransferSelectionListener {
    fun onItemSelected(scheduledTransfer: ScheduledTransfer, bankLongDescription: String, bankShortDescription: String)
}
