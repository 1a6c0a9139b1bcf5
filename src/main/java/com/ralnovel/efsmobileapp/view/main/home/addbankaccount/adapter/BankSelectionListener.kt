/*
 * Receives the bank account the user taps in the list.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

import com.ralnovel.efsmobileapp.rest.model.BankAccount

interface BankSelectionListener {
    fun onItemSelected(bank: BankAccount)
}
