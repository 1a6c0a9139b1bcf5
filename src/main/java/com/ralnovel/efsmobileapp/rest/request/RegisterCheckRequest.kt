/*
 * Holds four check strings that never change; each with method copies them into a new instance
 * with one value replaced, leaving the original untouched, and cardNum has no such method.
 */
package com.ralnovel.efsmobileapp.rest.request

class RegisterCheckRequest(
    val checkNum: String,
    val checkAmt: String,
    val cardSide: String,
    val cardNum: String){

    fun withCheckNumber(checkNumber: String) : RegisterCheckRequest {
        return RegisterCheckRequest(checkNumber, checkAmt, cardSide, cardNum)
    }

    fun withCheckAmount(checkAmount: String): RegisterCheckRequest {
        return RegisterCheckRequest(checkNum, checkAmount, cardSide, cardNum)
    }

    fun withCardSide(cardSide: String): RegisterCheckRequest {
        return RegisterCheckRequest(checkNum, checkAmt, cardSide, cardNum)
    }

    /**
     * Returns true only when checkNum, checkAmt and cardSide all hold non-whitespace text; cardNum
     * is not checked.
     */
    fun validate(): Boolean {
        return checkNum.isNotBlank() && checkAmt.isNotBlank() && cardSide.isNotBlank()
    }
}
