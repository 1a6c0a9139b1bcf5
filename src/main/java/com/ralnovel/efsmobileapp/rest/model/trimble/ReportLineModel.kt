/*
 * Holds one route report line: an optional StopModel plus twelve non-null String fields, which are
 * not parsed into numbers here.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

data class ReportLineModel (
   val Stop: StopModel?,
   val LMiles: String,
   val InterSt: String,
   val InterstNoRamp: String,
   val Divide: String,
   val Prime: String,
   val Ferry: String,
   val Second: String,
   val Ramp: String,
   val Local: String,
   val Pathway: String,
   val Toll: String,
   val Energy: String
)
