/*
 * Callback the selection adapters fire after each checkbox toggle.
 */
package com.ralnovel.efsmobileapp.view.main.home.adapter

interface CheckboxSelectListener {
    fun onSelected()
}
