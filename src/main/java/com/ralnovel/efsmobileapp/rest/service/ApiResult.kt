/*
 * Represents a call's outcome as one of a fixed set of cases: a typed success, an EFS error with
 * an optional code and body, Trimble error entries, a network failure, or a thrown exception.
 */
package com.ralnovel.efsmobileapp.rest.service

import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.google.gson.annotations.SerializedName

sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>()

    data class EFSError(
        val code: Int? = null,
        val error: ErrorResponse? = null
    ) : ApiResult<Nothing>()

    data class TrimbleError(val trimbleError : List<TError>) : ApiResult<Nothing>()

    object NetworkFailure : ApiResult<Nothing>()

    data class Failure<out T>(val throwable: Throwable) : ApiResult<T>()


    /**
     * Gson fills each property from the capitalized JSON key named in its annotation.
     */
    class TError(
        @SerializedName("Type")
        val Type:Int,

        @SerializedName("Code")
        val Code:Int,

        @SerializedName("LegacyErrorCode")
        val LegacyErrorCode:Int,

        @SerializedName("Description")
        val Description:String
    )
}
