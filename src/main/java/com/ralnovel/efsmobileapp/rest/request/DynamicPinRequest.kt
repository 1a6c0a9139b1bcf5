/*
 * A request holding a single string field named DP.
 */
package com.ralnovel.efsmobileapp.rest.request

class DynamicPinRequest(val DP: String)
