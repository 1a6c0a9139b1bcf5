/*
 * Groups a list of report lines and a list of disclaimer texts under an optional route ID.
 */
package com.ralnovel.efsmobileapp.rest.model.trimble

data class RoadRoutesModel (
   val __type: String,
   val RouteID: String?,
   val ReportLines: List<ReportLineModel>,
   val Disclaimers: List<String>
)
