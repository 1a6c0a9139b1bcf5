package com.ralnovel.efsmobileapp.rest.response

/**
 * The statement PDF, Base64 encoded.
 */
class SmartFundStatementResponse(val file: String)
