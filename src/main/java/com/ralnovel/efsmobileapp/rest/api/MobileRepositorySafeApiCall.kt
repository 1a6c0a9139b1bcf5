package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the call and wraps its result: a 400 response becomes an EFSError built from the error body,
 * a 401 response forces a logout, and thrown errors are recorded and mapped to an ApiResult.
 */
suspend fun <T : Any?> MobileRepository.safeApiCall(
    apiCall:
        suspend () -> T
): ApiResult<T> {
    return try {
        // apiCall must return a Retrofit Response; any other value fails this cast and ends as
        // EFSError(null, null).
        val success = ApiResult.Success(apiCall.invoke())
        val response = success.value as Response<*>
        val responseCode = response.code()
        when(responseCode){
            400 -> ApiResult.EFSError(response.code(), convertCodeBody(response.errorBody()?.string()))
            401 -> {
                // Logout is triggered before the failure is returned.
                appResponse.forceLogout()
                ApiResult.Failure(Exception("Authorization Exception"))
            }
            else -> success
        }
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        // Every other thrown error is recorded, including plain network failures.
        FirebaseCrashlytics.getInstance().recordException(throwable)
        when (throwable) {
            is IOException -> ApiResult.NetworkFailure
            is HttpException -> {
                val code = throwable.code()
                val errorResponse = convertErrorBody(throwable.response()?.errorBody()?.string())
                ApiResult.EFSError(code, errorResponse)
            }
            else -> {
                ApiResult.EFSError(null, null)
            }
        }
    }
}
