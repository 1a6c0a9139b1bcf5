/*
 * Declares the Retrofit call for the route path report. Each parameter becomes a query value, and
 * the Response is returned unwrapped, which leaves error handling to the caller.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TrimbleApi {

    /**
     * An absolute URL here overrides the Retrofit base URL.
     */
    @GET("https://pcmiler.alk.com/apis/rest/v1.0/Service.svc/route/routeReports")
    suspend fun getRoutePathReport(
        @Query("authToken") authToken: String,
        @Query("stops") stops: String,
        @Query("openBorders") allowBorderCrossing: Boolean,
        @Query("avoidTolls") discourageTolls: Boolean,
        @Query("vehType") vehicleType: String,
        @Query("hazMat") hazmatType: String,
        @Query("overrideClass") overrideClass: String,
        @Query("truckConfig") truckConfiguration: String,
        @Query("Reports") reports: String = "RoutePath"
    ): Response<List<RoutePathModel>>
}
