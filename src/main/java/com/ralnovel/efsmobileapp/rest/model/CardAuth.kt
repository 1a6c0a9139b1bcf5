/*
 * Holds a card's id, account number and company name, with a fresh random UUID string as the
 * default salt plus mutable credentials and display flags.
 */
package com.ralnovel.efsmobileapp.rest.model

import java.util.UUID

data class CardAuth(
    val id: Long?,
    var accountNumber: String?,
    var companyName: String?,
    var salt: String? = getGUID()
) {
    var credentials: String? = null
    var isHidden: Boolean = false
    var selected = false

    companion object {
        fun getGUID(): String = UUID.randomUUID().toString()
    }
}
