/*
 * Same fields as SecurityQuestionRequest plus a trailing Int question.
 */
package com.ralnovel.efsmobileapp.rest.request

class ValidateSecurityQuestionRequest(
    val answer: String,
    val qList: List<Int>,
    val what: String,
    val cardNum: String,
    val question: Int
)
