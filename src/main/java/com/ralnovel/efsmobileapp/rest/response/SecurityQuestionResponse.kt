/*
 * Pairs a security question's integer id with its description string.
 */
package com.ralnovel.efsmobileapp.rest.response

class SecurityQuestionResponse(val question: Int, val description: String)
