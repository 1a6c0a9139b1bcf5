/*
 * Holds cardId, pin and the doActivate flag; @Parcelize makes it Parcelable.
 */
package com.ralnovel.efsmobileapp.rest.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SetPinRequest(val cardId: String,
                    val pin: String,
                    val doActivate: Boolean) : Parcelable
