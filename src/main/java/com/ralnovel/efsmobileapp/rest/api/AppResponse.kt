/*
 * safeApiCall calls forceLogout on this callback when a response returns 401.
 */
package com.ralnovel.efsmobileapp.rest.api

interface AppResponse {
    fun forceLogout()
}
