/*
 * Callbacks from the transaction list: a row was tapped, or its end was reached.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import com.ralnovel.efsmobileapp.rest.model.CardTransaction

interface TransactionsRecyclerViewListener {
    fun onTransactionSelected(transaction: CardTransaction)
    fun loadNextPage()
}
