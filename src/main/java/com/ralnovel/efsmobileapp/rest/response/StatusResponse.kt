/*
 * Wraps a status string, with SUCCESS kept as a named constant value.
 */
package com.ralnovel.efsmobileapp.rest.response

class StatusResponse(val status: String) {
    companion object {
        const val SUCCESS = "SUCCESS"
    }
}
