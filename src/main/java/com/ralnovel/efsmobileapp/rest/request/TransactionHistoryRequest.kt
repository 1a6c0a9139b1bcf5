/*
 * Same fields as TransactionsRequest, but the three nullable low values have no defaults, so
 * callers pass each.
 */
package com.ralnovel.efsmobileapp.rest.request

class TransactionHistoryRequest(val rows: Int,
                            val cardSide: String?,
                            val lowTranRec: Int?,
                            val lowPayrRec: Int?,
                            val lowCashRec: Int?)
