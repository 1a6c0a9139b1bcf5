/*
 * Wraps one reportDate, kept as a String rather than a date type.
 */
package com.ralnovel.efsmobileapp.rest.request

class SmartFundStatementRequest(val reportDate: String)
