package com.ralnovel.efsmobileapp.utility.extensions

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/**
 * VISIBLE when visible is true, GONE otherwise.
 */
fun View.setIsVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Converts dp to whole pixels, e.g. 260 at density 2.0 gives 520.
 */
fun Int.fromDp(resources: Resources): Int {
    return (this * resources.displayMetrics.density).roundToInt()
}
