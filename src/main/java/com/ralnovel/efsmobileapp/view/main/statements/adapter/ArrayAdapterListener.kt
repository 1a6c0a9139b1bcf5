/*
 * Callback that AutoCompleteAdapter calls with the row the user just clicked.
 */
package com.ralnovel.efsmobileapp.view.main.statements.adapter

interface ArrayAdapterListener {
    fun onItemClicked(item: AutoCompleteAdapter.ArrayItem)
}
