/*
 * Holds a check counter, a remind-later flag and two dates stored as strings.
 */
package com.ralnovel.efsmobileapp.rest.model

data class AppRating(
        val id : Long? = null,
        var timesChecked : Int = 0,
        var dateChecked : String,
        var remindLater : Boolean = true,
        var nextCheck : String
)
