/*
 * Input filter that strips blocked punctuation from text being inserted into a field and keeps all
 * other characters.
 */
package com.ralnovel.efsmobileapp.utility

import android.text.InputFilter
import android.text.Spanned

class SpecialCharactersFilter : InputFilter {
    private val blockCharacterSet = "~!#$%^&*()_+`-={}|[]\\,/<>?;':\""

    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned?,
        destStart: Int,
        destEnd: Int
    ): CharSequence? {
        // Each blocked character is dropped from the inserted text; a null source is
        // accepted.
        if (source != null && source.subSequence(sourceStart, sourceEnd).any { blockCharacterSet.contains(it) }) {
            // Only the sourceStart..sourceEnd range is returned, so pasting "a#b" inserts "ab".
            return source.subSequence(sourceStart, sourceEnd).filterNot { blockCharacterSet.contains(it) }
        }
        return null
    }
}
