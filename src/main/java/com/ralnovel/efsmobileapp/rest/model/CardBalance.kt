/*
 * Holds card cash amounts. The total available is one-time plus recurring cash for card side "N",
 * and payroll cash for any other side.
 */
package com.ralnovel.efsmobileapp.rest.model

class CardBalance(
    val oneTimeCash: Float,
    val recurringCash: Float,
    val contractLimit: Float,
    val cashAvail: Float,
    val payrollCash: Float
) {
    fun getTotalAvailable(forCardSide: String): Float = if (forCardSide == "N") {
        oneTimeCash + recurringCash
    } else {
        payrollCash
    }
}
