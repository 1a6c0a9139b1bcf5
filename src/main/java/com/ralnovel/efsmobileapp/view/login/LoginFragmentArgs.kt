/*
 * Moves one navigation argument, a card id stored under the key "card_id", between a Bundle or
 * SavedStateHandle and this data object. toBundle and toSavedStateHandle write the value out, and
 * the companion readers build it back. When the key is missing, they fall back to -1, the same as
 * the constructor default. All four methods must use the same key string for a round trip to keep
 * the value.
 */
package com.ralnovel.efsmobileapp.view.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginFragmentArgs(
    val cardId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("card_id", this.cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("card_id", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __cardId : Long
            // A missing key yields -1, so fromBundle(Bundle()) gives cardId -1.
            if (bundle.containsKey("card_id")) {
                __cardId = bundle.getLong("card_id")
            } else {
                __cardId = -1
            }
            return LoginFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val __cardId : Long?
            if (savedStateHandle.contains("card_id")) {
                __cardId = savedStateHandle["card_id"]
                // A key that is present but holds null throws instead of defaulting, so a missing
                // key and a null value are handled differently.
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"card_id\" of type long does not support null values")
                }
            } else {
                __cardId = -1
            }
            return LoginFragmentArgs(__cardId)
        }
    }
}
