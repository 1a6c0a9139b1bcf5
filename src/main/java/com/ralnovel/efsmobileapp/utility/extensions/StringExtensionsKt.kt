package com.ralnovel.efsmobileapp.utility.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Capitalises the first letter of each space-separated word and lower-cases the rest, e.g.
 * "SALT LAKE CITY" becomes "Salt Lake City".
 */
fun String.titleCase(): String {
    return split(" ").joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase() }
    }
}

/**
 * Parses an API timestamp such as "2021-06-18T12:08:00" in the device's time zone; null when the
 * text has another shape.
 */
fun String.toDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Replaces every character but the last `visible` ones with '*', e.g. "7083059961002500561"
 * with 4 gives "***************0561".
 */
fun String.maskCardNum(visible: Int): String {
    val shown = takeLast(visible)
    return "*".repeat(length - shown.length) + shown
}

/**
 * Decodes a Base64 encoded brand image; default when the text is not a decodable image.
 */
fun String.toBrandImage(default: Bitmap): Bitmap {
    return try {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: default
    } catch (e: IllegalArgumentException) {
        default
    }
}
