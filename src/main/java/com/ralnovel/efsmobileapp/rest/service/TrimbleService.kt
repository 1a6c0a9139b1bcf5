/*
 * Forwards a route-path request to TrimbleApi, passing the authorization value and every routing
 * option through unchanged, and returns Retrofit's raw Response.
 */
package com.ralnovel.efsmobileapp.rest.service

import android.content.Context
import com.ralnovel.efsmobileapp.rest.api.TrimbleApi
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import retrofit2.Response

class TrimbleService(
    val trimbleApi: TrimbleApi,
    val context: Context
) {

    suspend fun getRoutePathReport(authorization: String, stops: String,
                                   allowBorderCrossing : Boolean,
                                   discourageTolls : Boolean,
                                   vehicleType : String,
                                   hazmatType : String,
                                   overrideClass : String,
                                   truckConfiguration : String): Response<List<RoutePathModel>> {
        // Arguments go through in their declared order. The list body is usable only after the
        // caller checks that the response succeeded.
        return trimbleApi.getRoutePathReport(authorization,stops, allowBorderCrossing,
            discourageTolls, vehicleType, hazmatType, overrideClass, truckConfiguration)
    }
}
