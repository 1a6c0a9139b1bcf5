/*
 * Extension helpers for EditText fields: taps on the right-hand compound drawable, reading and
 * resetting text, input filters, showing or hiding the soft keyboard, and a checksum test for
 * nine-digit routing numbers. Three of the filter helpers append to the current filter array, so
 * they can be combined. setMaxLength replaces the whole array, so call it before any helper that
 * appends, or it drops their filters.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import android.content.Context
import android.text.InputFilter
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ralnovel.efsmobileapp.utility.ExcludeFilter
import com.ralnovel.efsmobileapp.utility.SpecialCharactersFilter

fun EditText.onRightDrawableClicked(onClicked: (v: EditText) -> Unit) {
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            // A touch counts as hitting the right drawable when its x falls inside the right
            // padding, which includes the drawable. For a 300px-wide field with totalPaddingRight
            // 60, x >= 240 qualifies.
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The callback gets the receiver field, not the listener's view argument.
                    onClicked(this)
                }
                // Every event in that area is consumed, not only ACTION_UP, so the down event is
                // claimed and later events reach this listener. Touches elsewhere return false and
                // go on to normal editing.
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

fun EditText.resetTextTo(newText: String?){
    this.text.clear()
    if(newText!=null){
        this.text.insert(0, newText)
    }
}

/**
 * Empty text becomes null, so callers can treat a blank field as absent. Whitespace-only text is
 * not empty and is returned unchanged.
 */
fun EditText.getString(): String? {
    return if(this.text.toString().isNotEmpty()){
        this.text.toString()
    } else {
        null
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOfNulls<InputFilter>(1).apply { set(0, InputFilter.LengthFilter(maxLength)) }
}

fun EditText.allowOnlyAlphaNumericCharacters() {
    // The filter returns the inserted text with every non-alphanumeric character removed, and that
    // text replaces what was typed or pasted.
    this.filters = this.filters + listOf(InputFilter { source, _, _, _, _, _ ->
        Regex("[^A-Za-z0-9]").replace(source, "")
    })
}

/**
 * Keeps only digits and dots. For example, "$1,234.50" becomes "1234.50".
 */
fun EditText.cleanNumber(): String {
    return this.text.toString()
        .replace(Regex("[^\\d.]"), "")
        .replace(",", "")
}

fun EditText.noEmojisForBraden() {
    this.filters = this.filters + ExcludeFilter()
}

fun EditText.noSpecialCharacters() {
    this.filters = this.filters + SpecialCharactersFilter()
}

fun EditText.showKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

// Routing number checksum: each group of three digits is weighted 3, 7, 1.
fun EditText.validateRoutingNumber(): Boolean {
    // Only exactly nine ASCII digits are checked; anything else is rejected.
    return if (text?.length != 9 || !text.toString().all { it in '0'..'9' }) {
        false
    } else {
        val routingNumber = text.toString()
        val firstUnit = routingNumber.substring(0..2)
        val middleUnit = routingNumber.substring(3..5)
        val endUnit = routingNumber.substring(6..8)

        val firstFirst = firstUnit[0].toString().toInt()
        val firstMiddle = firstUnit[1].toString().toInt()
        val firstEnd = firstUnit[2].toString().toInt()

        // Worked example: 011000015 splits into 011, 000 and 015, which give 0+7+1=8, 0 and
        // 0+7+5=12. The total is 20, so it passes.
        val firstResult = (firstFirst * 3) + (firstMiddle * 7) + firstEnd

        val middleFirst = middleUnit[0].toString().toInt()
        val middleMiddle = middleUnit[1].toString().toInt()
        val middleEnd = middleUnit[2].toString().toInt()

        val middleResult = (middleFirst * 3) + (middleMiddle * 7) + middleEnd

        val endFirst = endUnit[0].toString().toInt()
        val endMiddle = endUnit[1].toString().toInt()
        val endEnd = endUnit[2].toString().toInt()

        val endResult = (endFirst * 3) + (endMiddle * 7) + endEnd

        val finalResult = firstResult + middleResult + endResult

        // Requiring a nonzero total rejects 000000000, whose total of 0 would otherwise pass the
        // modulo test.
        finalResult != 0 && finalResult % 10 == 0
    }
}
