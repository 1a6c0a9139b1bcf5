/*
 * Carries two Int values, count and lastId, fixed at construction.
 */
package com.ralnovel.efsmobileapp.rest.request

class RejectedTransactionsRequest(
    val count: Int,
    val lastId: Int
)
