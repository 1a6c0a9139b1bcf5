/*
 * Holds card transaction rows and three low record numbers, two of which may be null.
 */
package com.ralnovel.efsmobileapp.rest.response

import com.ralnovel.efsmobileapp.rest.model.CardTransaction

class TransactionsResponse(val rows: List<CardTransaction>, val lowCashRec: Int?, val lowPayrRec: Int?, val lowTranRec: Int)
