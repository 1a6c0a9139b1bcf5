package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import com.ralnovel.efsmobileapp.view.press
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.withText
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.ralnovel.efsmobileapp.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps the edit pencil of the confirm-screen row that shows [text]. */
fun Activity.editRow(text: String) {
    var row = window.decorView.withText(text)!!
    while (row.findViewById<View>(R.id.edit_icon) == null) row = row.parent as View
    row.findViewById<View>(R.id.edit_icon).performClick()
}

fun Activity.shows(text: String) = screen().any { it.contains(text) }

fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text.toString()

fun positive(dialog: AlertDialog) = dialog.press(DialogInterface.BUTTON_POSITIVE)

/** Whether a snackbar showing [text] comes up on this screen (after any earlier one has left). */
fun Activity.snackbarShows(text: String): Boolean {
    repeat(150) {
        // the clock runs slower than real time, so a slow answer from the server still comes in time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(30)
        if (snackbars(window.decorView).any { it.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.contains(text) }) return true
    }
    return false
}

private fun snackbars(v: View): List<View> = when (v) {
    is Snackbar.SnackbarLayout -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { snackbars(v.getChildAt(it)) }
    else -> emptyList()
}

