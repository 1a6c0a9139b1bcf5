package com.ralnovel.efsmobileapp.rest.service

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieManager(val preferencesManager: PreferencesManager) : CookieJar {
    /**
     * Null until a login response arrives. Each later login replaces the whole list rather than
     * merging into it.
     */
    private var cookies:List<Cookie>? = null


    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        // The login request itself is sent without the stored session cookies
        if(url.encodedPath.endsWith("login")) {
            return listOf()
        } else {
            if(cookies == null) {
                return listOf()
            } else {
                return cookies!!
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Only cookies set by the login response are kept
        if(url.encodedPath.endsWith("login")) {
            // Copied into a new list, so the stored cookies don't depend on the list OkHttp passed
            // in.
            this.cookies = ArrayList(cookies)
        }
    }
}
