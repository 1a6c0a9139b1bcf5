package com.ralnovel.efsmobileapp.rest.response

/**
 * The authorization code to write on the registered check.
 */
class RegisterCheckResponse(val authCode: String)
