package com.ralnovel.efsmobileapp.utility.extensions

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Swaps old for new among the list's decorations, leaving the others (such as an adapter's own
 * sticky headers) in place, and returns new.
 */
fun RecyclerView.replaceItemDecoration(old: RecyclerView.ItemDecoration?, new: RecyclerView.ItemDecoration): RecyclerView.ItemDecoration {
    old?.let { removeItemDecoration(it) }
    addItemDecoration(new)
    return new
}
