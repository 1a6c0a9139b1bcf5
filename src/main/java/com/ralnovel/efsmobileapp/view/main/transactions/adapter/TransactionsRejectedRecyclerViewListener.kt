/*
 * Callback for a tap on a rejected transaction row.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import com.ralnovel.efsmobileapp.rest.model.TransactionReject

interface TransactionsRejectedRecyclerViewListener {
    fun onTransactionSelected(transactionReject: TransactionReject)
}
