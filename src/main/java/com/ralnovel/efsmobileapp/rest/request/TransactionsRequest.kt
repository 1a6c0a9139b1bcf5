/*
 * rows and cardSide are required; the three low values default to null.
 */
package com.ralnovel.efsmobileapp.rest.request

class TransactionsRequest(
        val rows: Int,
        val cardSide: String?,
        val lowTranRec: Int? = null,
        val lowPayrRec: Int? = null,
        val lowCashRec: Int? = null
)
