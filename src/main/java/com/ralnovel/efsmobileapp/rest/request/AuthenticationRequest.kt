/*
 * Carries app, device and login details for authentication, with Moshi field annotations setting
 * each JSON key. osType defaults to android, and the username property is serialized under the key
 * userName.
 */
package com.ralnovel.efsmobileapp.rest.request

import com.squareup.moshi.Json

class AuthenticationRequest(
    @field:Json(name = "appId") val appId: String,
    @field:Json(name = "appName") val appName: String,
    @field:Json(name = "appVersion") val appVersion: String,
    @field:Json(name = "osType") val osType: String? = "android",
    @field:Json(name = "osVersion") val osVersion: String,
    @field:Json(name = "eventId") val eventId: String,
    @field:Json(name = "userName") val username: String,
    @field:Json(name = "password") val password: String
)
