/*
 * Describes one stop with its address, coordinates, Int region, label texts, and optional
 * speed-limit info, road distance and cross street.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

data class StopModel (
   val Address: AddressModel,
   val Coords: CoordsModel,
   val Region: Int,
   val Label: String,
   val PlaceName: String,
   val TimeZone: String,
   val SpeedLimitInfo: String?,
   val ConfidenceLevel: String,
   val DistanceFromRoad: Float?,
   val CrossStreet: String?
)
