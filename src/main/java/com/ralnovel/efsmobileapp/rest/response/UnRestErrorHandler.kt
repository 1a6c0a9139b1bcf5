/*
 * Models an error body with a code, a type and a list of messages, and is Parcelable. fromJson
 * turns raw JSON into one of these and never returns null. Null input, a null parse result or
 * malformed JSON each give a fallback with type ERROR.
 */
package com.ralnovel.efsmobileapp.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class UnRestErrorHandler(val code: String?, val type: String?, val messages: List<String>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(type)
        dest.writeStringList(messages)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UnRestErrorHandler> = object : Parcelable.Creator<UnRestErrorHandler> {
            override fun createFromParcel(`in`: Parcel): UnRestErrorHandler {
                // Reads the fields in the same order writeToParcel writes them: code, then type,
                // then messages.
                return UnRestErrorHandler(`in`.readString(), `in`.readString(), `in`.createStringArrayList())
            }

            override fun newArray(size: Int): Array<UnRestErrorHandler?> {
                return arrayOfNulls(size)
            }
        }

        fun fromJson(json: String?): UnRestErrorHandler {
            try {
                return if (json != null) {
                    val gson = Gson()
                    gson.fromJson(json, UnRestErrorHandler::class.java) ?: UnRestErrorHandler("", "ERROR", listOf<String>())
                } else {
                    UnRestErrorHandler("", "ERROR", listOf<String>())
                }
            } catch (error: JsonSyntaxException) {
                // Keeps the unparsed text as the only message so it stays visible. Null input
                // would become an empty string here.
                return UnRestErrorHandler("", "ERROR", listOf(json ?: ""))
            }
        }
    }
}
