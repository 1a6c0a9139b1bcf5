/*
 * Pairs a ppdHeaderId with a Float amount, fixed at construction.
 */
package com.ralnovel.efsmobileapp.rest.request

class TransferFundsRequest(
    val ppdHeaderId: Int,
    val amount: Float
)
