/*
 * A request holding a single integer, ppdDetail, for cancelling a funds transfer.
 */
package com.ralnovel.efsmobileapp.rest.request

class CancelTransferFundsRequest(val ppdDetail: Int)
