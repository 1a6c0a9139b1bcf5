/*
 * Turns an epoch-millisecond timestamp into a short "ago" label in minutes, hours, days or weeks,
 * measured against the current clock and rounded down in the chosen unit.
 */
package com.ralnovel.efsmobileapp.utility.extensions

fun Long.calculateDaysAgoFromTimestamp(): String {
    val date = System.currentTimeMillis()

    val point = this
    val difference = (date - point)

    val prefix = "ago"

    val min = 60 * 1000
    val hour = 60 * 60 * 1000
    val ofMin = difference / min

    // The largest unit the age reaches is used: 90 minutes gives 1hr ago, 3 days gives 3d ago, and
    // 20 days gives 2w ago. A future timestamp gives a negative minute count.
    if (difference < hour) {
        return "${ofMin}min $prefix"
    } else {
        if(difference.toFloat() < (hour * 24)){
            val ofHours = difference / hour
            return "${ofHours}hr $prefix"
        }
        val day = hour * 24
        if(difference.toFloat() < (day * 7)){
            val ofDays = difference / day
            return "${ofDays}d $prefix"
        }
        val ofWeeks = difference / (day * 7)
        return "${ofWeeks}w $prefix"
    }
}
