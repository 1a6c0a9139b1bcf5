/*
 * Holds three non-null strings, status, code and id, and has no behavior.
 */
package com.ralnovel.efsmobileapp.rest.response

class RetrieveCodeResponse(
    val status: String,
    val code: String,
    val id: String
)
