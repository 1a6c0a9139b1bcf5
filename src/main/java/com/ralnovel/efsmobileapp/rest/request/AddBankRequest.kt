/*
 * Holds the fields for adding a bank account, with empty strings as defaults and the checking
 * transaction code as the default type.
 */
package com.ralnovel.efsmobileapp.rest.request

class AddBankRequest(var description: String = "", var individualName: String = "", var receivingBankName: String = "", var transactionCode: Int = CHECKING_TYPE, var routingNumber: String = "", var accountNumber: String = "") {

    companion object {
        const val CHECKING_TYPE = 22
        const val SAVINGS_TYPE = 32
    }

    /**
     * transactionCode is ignored here, so switching only to SAVINGS_TYPE still yields false.
     */
    fun hasUpdates(): Boolean {
        return description != "" || individualName != "" || receivingBankName != "" || routingNumber != "" || accountNumber != ""
    }
}
