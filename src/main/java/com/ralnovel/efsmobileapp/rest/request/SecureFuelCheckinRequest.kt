/*
 * Pairs a unit string with coordinates; longitude comes before latitude.
 */
package com.ralnovel.efsmobileapp.rest.request

class SecureFuelCheckinRequest(
        val unit: String,
        val longitude: Double,
        val latitude: Double
)
