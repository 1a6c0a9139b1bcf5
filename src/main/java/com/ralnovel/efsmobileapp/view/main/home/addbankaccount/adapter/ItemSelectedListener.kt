/*
 * Receives a selection given as an integer.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

interface ItemSelectedListener {
    fun onItemSelected(item: Int)
}
