package com.ralnovel.efsmobileapp.rest.model.trimble

/**
 * The Address object of a routing report stop; every part may be empty or missing.
 */
data class AddressModel (
   val StreetAddress: String?,
   val City: String?,
   val State: String?,
   val Zip: String?,
   val Country: String?
)
