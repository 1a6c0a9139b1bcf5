/*
 * Error body with a type, a code, messages and detail text, plus a set of known code strings. The
 * code field itself holds JSON. codeToJson parses it with Moshi into the nested Code type, and
 * Code is Parcelable so the parsed result can be passed between components.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Moshi
import java.io.IOException

class ErrorResponse(
    val type: String,
    val code: String,
    val messages: Array<Any>,
    val detailedMessage: String
) {
    /**
     * Error and state identifiers kept as string constants. Two of them contain a space, so they
     * must match exactly.
     */
    companion object {
        const val ILE_CARD_INVALID = "ILE_CardInvalid"
        const val ILE_INVALID_CARD_LOGIN = "ILE_InvalidCardLogin"
        const val GENERIC_ERROR = "GenericError"
        const val CERTIFICATE_PINNING_ERROR = "CertPinningError"
        const val SUSPENDED = "SUSPENDED"
        const val NEEDS_PIN = "NEEDS_PIN"
        const val UNKNOWN = "UNKNOWN"
        const val NEEDS_PASSCODE = "NEEDS_PASSCODE"
        const val PASSCODE_NOT_SETUP = "PC_NOT_SETUP"
        const val PASSCODE_NO_USER = "PC_NO_USER"
        const val PASSCODE_NOT_ACTIVE = "PC_NOT_ACTIVE"
        const val TOO_MANY_TRIES_TIMEOUT = "TooManyTries TIMEOUT"
        const val TOO_MANY_TRIES_SUSPEND = "TooManyTries SUSPEND"
    }

    // Parses the JSON held in the code field; falls back to an unknown code on read errors
    fun codeToJson() = try {
        Moshi.Builder().build().adapter(Code::class.java).fromJson(code) as Code
    } catch (e: IOException) {
        // Fallback used when Moshi throws IOException: its status equals the UNKNOWN constant and
        // its id and code are "0".
        Code("UNKNOWN", "0", "0")
    }

    /**
     * Parsed form of the JSON in the outer code field, and Parcelable so it can be placed in a
     * Bundle.
     */
    class Code(val status: String, val id: String, val code: String): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(status)
                writeString(id)
                writeString(code)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Code> {
                // Reads status, id and code in the same order writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = Code(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Code>(size)
            }
        }
    }
}
