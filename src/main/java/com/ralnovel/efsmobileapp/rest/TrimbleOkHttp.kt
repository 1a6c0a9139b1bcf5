/*
 * Subclass whose clone just defers to OkHttpClient; provideTrimbleOkHttpClient casts to this type.
 */
package com.ralnovel.efsmobileapp.rest

import okhttp3.OkHttpClient

class TrimbleOkHttp : OkHttpClient() {
    override fun clone(): Any {
        return super.clone()
    }
}
