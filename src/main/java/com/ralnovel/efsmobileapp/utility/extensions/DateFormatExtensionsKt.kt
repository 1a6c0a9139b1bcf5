/*
 * Formats a Date with a pattern the caller passes, using a new SimpleDateFormat in the device's
 * default locale on each call.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(pattern: String): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(this)
}
