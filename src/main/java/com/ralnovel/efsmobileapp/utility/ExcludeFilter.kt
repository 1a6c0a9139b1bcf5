/*
 * Rejects text typed into an Android text field in two cases: when any inserted character is an
 * "other symbol" or a surrogate, or when the whole inserted text is a run of the blocked
 * punctuation.
 */
package com.ralnovel.efsmobileapp.utility

import android.text.InputFilter
import android.text.Spanned

class ExcludeFilter : InputFilter {
    private val blockCharacterSet = "~!#$%^&*()_+`-={}|[]\\,/<>?;':\""

    override fun filter(
        source: CharSequence, sourceStart: Int, sourceEnd: Int, dest: Spanned, destStart: Int, destEnd: Int
    ): CharSequence? {
        for (charCounter in sourceStart until sourceEnd) {
            if (Character.getType(source[charCounter]) == Character.OTHER_SYMBOL.toInt()
                || Character.getType(source[charCounter]) == Character.SURROGATE.toInt()
            ) {
                return ""
            }
        }
        // The check tests the whole source as one string, so a single typed "#" is dropped but a
        // pasted "a#" is kept.
        return if (blockCharacterSet.contains(source.toString() + "")) {
            ""
        } else null
    }
}
