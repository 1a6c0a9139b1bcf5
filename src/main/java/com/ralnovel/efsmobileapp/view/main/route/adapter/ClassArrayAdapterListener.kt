/*
 * Callback for the item chosen in ClassAutoCompleteAdapter's list.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

fun interface ClassArrayAdapterListener {
    fun onItemClicked(item: ClassAutoCompleteAdapter.ArrayItem)
}
