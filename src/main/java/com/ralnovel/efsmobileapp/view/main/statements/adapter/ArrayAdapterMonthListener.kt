/*
 * Callback that AutoCompleteAdapterMonth calls with the row the user just clicked.
 */
package com.ralnovel.efsmobileapp.view.main.statements.adapter

interface ArrayAdapterMonthListener {
    fun onItemClicked(item: AutoCompleteAdapterMonth.ArrayItem)
}
