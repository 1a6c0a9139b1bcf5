/*
 * Reorders bank accounts using a comma-separated list of ppdHeaderId values kept in preferences.
 * It writes each account's position in that list into its order field, then sorts by that field.
 */
package com.ralnovel.efsmobileapp.utility

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.model.BankAccount

class BankSort(val preferencesManager: PreferencesManager) {
    fun sort(bankList: List<BankAccount>): List<BankAccount> {
        val order = preferencesManager.bankUseOrder?.trim()?.split(",") ?: emptyList()
        if (order.isNotEmpty()) {
            order
                .map {
                    var _id = 0
                    if (it.trim().isNotEmpty())
                        // Blank entries become id 0; a non-numeric entry throws
                        // NumberFormatException. For "3,1", account 3 gets order 0 and account 1
                        // gets order 1.
                        _id = it.trim().toInt()
                    _id
                }
                .forEachIndexed { index, id ->
                    val item = bankList.firstOrNull { it.ppdHeaderId == id }
                    item?.order = index
                }

            return bankList.sortedBy { it.order }
        }
        return bankList
    }
}
