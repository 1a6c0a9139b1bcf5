/*
 * Every intercept call throws IllegalAccessError, so no request passes through this interceptor
 * and its public helpers work only when called directly. bodyToString drains a request body into
 * an okio Buffer and reads it as UTF-8, while buildResponse performs the real request and swaps in
 * a 200 HTTP/2 response whose status message and JSON body are both the given string.
 */
package com.ralnovel.efsmobileapp.rest

import com.squareup.moshi.Moshi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * Interceptor meant only for testing; intercepting with it outside
 * DEBUG mode throws.
 */
class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        throw IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode")
    }

    fun bodyToString(body:RequestBody): String{
        try {
            val buffer:Buffer = Buffer()
            body.writeTo(buffer)
            return buffer.readUtf8()
        }catch (exception: IOException){
            // An IOException while writing the body yields this fixed text instead of propagating.
            return "did not work"
        }
    }

    fun buildResponse(chain: Interceptor.Chain, message: String) : Response {
        val response = chain.proceed(chain.request())
        // The real body is closed before being replaced so its connection is released.
        response.body?.close()
        return response.newBuilder()
            .code(200)
            .protocol(Protocol.HTTP_2)
            .message(message)
            .body(message.toByteArray().toResponseBody("application/json".toMediaTypeOrNull()))
            .addHeader("content-type", "application/json")
            .build()
    }

    private inline fun <reified T : Any>getValueForType(value: String?): T?{
        val moshi = Moshi.Builder().build()
        return moshi.adapter(T::class.java).fromJson(value ?: "{\"type\":\"ERROR\"}")
    }
}
