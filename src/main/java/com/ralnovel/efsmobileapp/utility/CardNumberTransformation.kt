/*
 * Masks a card number in a text field so that only the last four characters show and every other
 * character is a bullet.
 */
package com.ralnovel.efsmobileapp.utility

import android.text.method.PasswordTransformationMethod
import android.view.View

class CardNumberTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    private inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
        override fun get(index: Int): Char {
            // For a 16-character number, length - 5 is 11, so only indices 12 to 15 are shown.
            return if (index > length - 5) mSource[index] else '\u2022'
        }

        override val length: Int
            get() = mSource.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex) // Return default
        }
    }
}
