/*
 * Callback for reporting a selected item by its integer header id.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

interface ItemSelectedListener {
    fun onItemSelected(ppdHeaderId: Int)
}
