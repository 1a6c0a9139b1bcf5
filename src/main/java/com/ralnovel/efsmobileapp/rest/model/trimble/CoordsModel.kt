package com.ralnovel.efsmobileapp.rest.model.trimble

/**
 * The Coords object of a routing report stop. The service sends the degrees as strings.
 */
data class CoordsModel (
   val Lat: String,
   val Lon: String
)
