/*
 * Carries an answer string, an Int list qList, what and cardNum.
 */
package com.ralnovel.efsmobileapp.rest.request

class SecurityQuestionRequest(
    val answer: String,
    val qList: List<Int>,
    val what: String,
    val cardNum: String
)
