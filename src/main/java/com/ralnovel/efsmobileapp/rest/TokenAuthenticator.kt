/*
 * OkHttp calls authenticate after a challenge response such as 401, and a null result tells it not
 * to retry. Every path here returns null, the 401 branch included, so the failed response reaches
 * the caller unchanged.
 */
package com.ralnovel.efsmobileapp.rest

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenAuthenticator(val token: String ) : Authenticator{
    override fun authenticate(route: Route?, response: Response): Request? {
        when(response.code){
            401 -> {
                return null
            }
        }
        return null
    }

    private fun createRxInternalRetrofit(
        inputBaseUrl: String,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(inputBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
