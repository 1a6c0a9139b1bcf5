/*
 * Rebuilds the select-card screen's arguments from a navigation Bundle, where "openingAccount" is
 * an optional long.
 */
package com.ralnovel.efsmobileapp.view.login.cards

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * openingAccount falls back to -1 whenever "openingAccount" is absent from the bundle.
 */
data class SelectCardFragmentArgs(
    val openingAccount: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCardFragmentArgs {
            // Sets the bundle's class loader to this app's loader before any value is read from
            // it.
            bundle.classLoader = SelectCardFragmentArgs::class.java.classLoader
            val __openingAccount : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would hide the -1 default.
            if (bundle.containsKey("openingAccount")) {
                __openingAccount = bundle.getLong("openingAccount")
            } else {
                __openingAccount = -1
            }
            return SelectCardFragmentArgs(__openingAccount)
        }
    }
}
