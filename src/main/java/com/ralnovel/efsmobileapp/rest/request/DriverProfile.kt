/*
 * Models a driver's profile as mutable nullable fields and builds modified copies of it. Each
 * profileWith method returns a new DriverProfile with one field, or the address group, replaced
 * and all other fields carried over, leaving the receiver unchanged. createCardProfileRequest
 * pairs a card id with the profile, and the nested request classes wrap that pairing and a plain
 * card lookup.
 */
package com.ralnovel.efsmobileapp.rest.request

import com.ralnovel.efsmobileapp.rest.model.Address

import java.text.SimpleDateFormat

class DriverProfile(var address: String? = null, var cellPhoneNumber: String? = null, var city: String? = null, var dob: String? = null, var email: String? = null,
                                                   var firstName: String? = null, var lastfourss: String? = null, var lastName: String? = null, var postalCode: String? = null, var profileId: Int? = null,
                                                   var state: String? = null, var country: String? = null) {

class CardProfileRequest(val cardId: String, val achDriverProfile: DriverProfile)

class GetCardProfileRequest(val cardId: String)

/**
 * This passes this itself, not a copy, so later changes to the profile's fields show up in the
 * request.
 */
fun createCardProfileRequest(cardId: String): CardProfileRequest {
    return CardProfileRequest(cardId, this)
}

fun profileWithName(firstName: String, lastName: String): DriverProfile {
    return DriverProfile(address, cellPhoneNumber, city, dob, email, firstName, lastfourss, lastName, postalCode, profileId, state, country)
}

fun profileWithDob(dob: String): DriverProfile {
    // For example, 03/07/1985 becomes 1985-03-07T00:00:00. parse throws ParseException if the
    // start of the input cannot be read as MM/dd/yyyy.
    val inputFormat = SimpleDateFormat("MM/dd/yyyy")
    val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val date = inputFormat.parse(dob)
    val formattedDob = outputFormat.format(date)
    return DriverProfile(address, cellPhoneNumber, city, formattedDob, email, firstName, lastfourss, lastName, postalCode, profileId, state, country)
}

fun profileWithPhoneNumber(cellPhoneNumber: String): DriverProfile {
    // Keep only the digits of the phone number
    val formattedPhoneNumber = cellPhoneNumber.replace("[^\\d]".toRegex(), "")
    // For example, a number entered as (555) 010-0199 is stored as 5550100199.
    return DriverProfile(address, formattedPhoneNumber, city, dob, email, firstName, lastfourss, lastName, postalCode, profileId, state, country)
}

fun profileWithEmail(email: String): DriverProfile {
    return DriverProfile(address, cellPhoneNumber, city, dob, email, firstName, lastfourss, lastName, postalCode, profileId, state, country)
}

fun profileWithSSN(lastfourss: String): DriverProfile {
    return DriverProfile(address, cellPhoneNumber, city, dob, email, firstName, lastfourss, lastName, postalCode, profileId, state, country)
}

fun profileWithAddress(address: Address): DriverProfile {
    // Only address, city, postalCode, state and country come from the Address, while phone, email
    // and the rest keep their current values.
    return DriverProfile(address.address, cellPhoneNumber, address.city, dob, email, firstName, lastfourss, lastName, address.postalCode, profileId, address.state, address.country)
}

}
