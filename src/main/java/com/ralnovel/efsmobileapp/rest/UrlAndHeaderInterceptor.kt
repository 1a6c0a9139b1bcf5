/*
 * Rewrites every outgoing request with browser-style headers, a user agent that carries the crash
 * user id, and Origin and Host taken from the chosen base URL, then passes it on. When
 * BuildConfig.SELECTABLE is true the base URL comes from preferences; otherwise a fixed address is
 * used.
 */
package com.ralnovel.efsmobileapp.rest

import com.ralnovel.efsmobileapp.BuildConfig
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class UrlAndHeaderInterceptor(val preferencesManager: PreferencesManager) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val crashId = preferencesManager.crashUserId
        // With userAgent UA and crashUserId abc this gives UA;abc2, and a null id is rendered as
        // null, giving UA;null2.
        val userAgentInfo = "${preferencesManager.userAgent};${crashId}2"
        val baseUrl: String? = if(BuildConfig.SELECTABLE == true) preferencesManager.selectedEnvironmentBaseUrl
                               else "https://service.example/json/"
        // toHttpUrl throws IllegalArgumentException on a malformed stored URL, and a null one
        // makes Origin and Host fall back to the request's own root and host.
        val baseHttpUrl: HttpUrl? = if(baseUrl != null)  baseUrl.toHttpUrl()
                                    else null
        val host = baseHttpUrl?.host

        var logUrl = request.url

        logUrl = logUrl.newBuilder().build()
        
        // addHeader appends, so a header already on the request is sent alongside these rather
        // than replaced.
        val request2 = request.newBuilder()
            .url(logUrl)
            .addHeader("Sec-Fetch-Dest", "empty")
            .addHeader("Sec-Fetch-Mode", "cors")
            .addHeader("Sec-Fetch-Site", "same-origin")
            .addHeader("Origin", baseUrl ?: request.url.resolve("/").toString())
            .addHeader("Host", host ?: request.url.host)
            .addHeader("Accept-Language", "en-US,en;q=0.9")
            .addHeader("Accept", "application/json, text/plain, */*")
            .addHeader("User-Agent", userAgentInfo)
            .addHeader("Content-Type", "application/json")
            .addHeader("Connection", "keep-alive")
            .addHeader("X-CRASH_USER", preferencesManager.crashUserId ?: "")
            .build()

        return chain.proceed(request2)
    }
}
