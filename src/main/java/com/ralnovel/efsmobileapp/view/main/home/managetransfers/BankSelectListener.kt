/*
 * Callback through which a bank row reports the chosen BankAccount.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import com.ralnovel.efsmobileapp.rest.model.BankAccount

interface BankSelectListener {
    fun onBankSelected(bank: BankAccount)
}
