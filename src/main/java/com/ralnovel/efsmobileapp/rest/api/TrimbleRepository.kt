/*
 * Fetches route path reports by reading the route filter settings from PreferencesManager, mapping
 * them to the values the route service expects, and sending the request through TrimbleService.
 * safeApiCall runs the call on the injected dispatcher and turns the Response into an ApiResult. A
 * 400 becomes a TrimbleError carrying the parsed errors, a 401 triggers appResponse.forceLogout
 * and returns a Failure, and a thrown error is reported to Crashlytics and returns an empty
 * TrimbleError.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.model.TrimbleValueMap
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.rest.service.TrimbleService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.net.HttpURLConnection

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class TrimbleRepository(
    val service: TrimbleService,
    val preferencesManager: PreferencesManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val appResponse: AppResponse
) : iTrimbleRepository {

    override suspend fun getRoutePathReport(stops: String): ApiResult<Response<List<RoutePathModel>>> {
        // Preferences are read here, before safeApiCall switches dispatcher, so these reads run on
        // the caller's context.
        val allowBorderCrossing = preferencesManager.filterBorderCrossing
        val discourageTolls = preferencesManager.filterDiscourageTolls
        // A preference with no entry in uxToTrimbleMap falls back to a default: Truck for vehicle
        // type, None for class override and truck configuration. hazmatType is passed through
        // without mapping.
        val vehicleType =
            TrimbleValueMap.uxToTrimbleMap[preferencesManager.filterVehicleType] ?: "Truck"
        val hazmatType = preferencesManager.filterHazmatType
        val overrideClass =
            TrimbleValueMap.uxToTrimbleMap[preferencesManager.filterClassOverride] ?: "None"
        val truckConfiguration = TrimbleValueMap.uxToTrimbleMap[preferencesManager.filterTruckConfiguration] ?: "None"

        return safeApiCall {
            service.getRoutePathReport(
                "YOUR_TRIMBLE_AUTH_TOKEN",
                stops,
                allowBorderCrossing,
                discourageTolls,
                vehicleType,
                hazmatType,
                overrideClass,
                truckConfiguration
            )
        }
    }

    /**
     * Converts the JSON String into a list of TErrors
     */
    internal fun convertErrorBody(errorJson: String?): List<ApiResult.TError>? {
        return try {
            // The anonymous TypeToken subclass keeps the List element type that erasure would
            // otherwise lose, so Gson builds TError objects.
            val listType = object : TypeToken<List<ApiResult.TError>>() {}.type
            Gson().fromJson<List<ApiResult.TError>>(errorJson, listType)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Makes an API call and returns an ApiResult wrapping the response.
     * If the call throws, the ApiResult will be a TrimbleError object with an empty list.
     */
    private suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        return withContext(dispatcher) {
            try {
                val result = apiCall.invoke()
                val success = ApiResult.Success(result)
                // Assumes the call returned a Retrofit Response. Any other type throws here and
                // ends up in the catch block below.
                val response = success.value as Response<*>

                when (response.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // The error body can be read only once, so it is consumed here. A null
                        // body or unparsable JSON leaves the error list empty.
                        val errorBody: String? = response.errorBody()?.string()
                        val errors = convertErrorBody(errorBody)?: listOf()
                        ApiResult.TrimbleError(errors)
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        appResponse.forceLogout()
                        ApiResult.Failure(Exception("Authorization Exception"))
                    }
                    else -> {
                        // Every other status, including 404 or 500, is passed on as Success, so
                        // callers must still check the Response.
                        success
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine still stops, instead of being turned
                // into an error result.
                if (throwable is CancellationException) throw throwable
                FirebaseCrashlytics.getInstance().recordException(throwable)
                ApiResult.TrimbleError(listOf())
            }
        }
    }
}
