/*
 * Carries a validity flag together with a code string and an id string.
 */
package com.ralnovel.efsmobileapp.rest.response

class SecurityQuestionStatusResponse(val valid: Boolean, val code: String, val id: String)
