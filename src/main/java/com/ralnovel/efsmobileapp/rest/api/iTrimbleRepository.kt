/*
 * Abstracts the route path report lookup, which TrimbleRepository implements, so callers depend
 * only on this contract.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.rest.service.ApiResult

import retrofit2.Response

interface iTrimbleRepository {
    suspend fun getRoutePathReport(stops: String): ApiResult<Response<List<RoutePathModel>>>
}
