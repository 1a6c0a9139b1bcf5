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
        // Same substring rule as ExcludeFilter, without the symbol check; a null source is
        // accepted.
        if (source != null && blockCharacterSet.contains(source.toString() + "")) {
            return ""
        }
        return null
    }
}
