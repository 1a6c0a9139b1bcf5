/*
 * When invoked as a function, returns the given text unchanged as a CharSequence.
 */
package com.ralnovel.efsmobileapp.rest.api

internal object ReorderLastUsedBanksTransform : (String) -> CharSequence{
    override fun invoke(text: String): CharSequence {
        return text
    }
}
