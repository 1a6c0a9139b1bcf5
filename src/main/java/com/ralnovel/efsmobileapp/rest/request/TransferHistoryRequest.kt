/*
 * Unlike RejectedTransactionsRequest, lastId comes before count in this constructor.
 */
package com.ralnovel.efsmobileapp.rest.request

class TransferHistoryRequest(
    val ppdHeaderId: Int,
    val lastId: Int,
    val count: Int
)
