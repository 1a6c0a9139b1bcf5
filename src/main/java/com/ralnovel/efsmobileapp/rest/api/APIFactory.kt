/*
 * Builds the OkHttp clients and Retrofit instances for two hosts. Callers build the main client
 * with getHttpClient and pass it to retrofit, and both read the same PreferencesManager. The
 * second host pairs a plain client with a Retrofit fixed to one base URL and needs no preferences.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.BuildConfig
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.UnRestErrorInterceptor
import com.ralnovel.efsmobileapp.rest.UrlAndHeaderInterceptor
import com.ralnovel.efsmobileapp.rest.service.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * WebService Client that Creates our Retrofit Builds. Pulls in various Headers and allows Setting of HTTP Client
 */
object APIFactory {


    /**
     * Shared by every client getHttpClient builds; at level NONE it logs nothing.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }



    /**
     * Uses the environment URL saved in preferences only when BuildConfig.SELECTABLE is true and
     * that value is non-null, otherwise the fixed default. Retrofit rejects a base URL without a
     * trailing "/".
     */
    fun retrofit(okHttpClient: OkHttpClient, preferencesManager: PreferencesManager): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(if (BuildConfig.SELECTABLE == true) preferencesManager.selectedEnvironmentBaseUrl ?: "https://api.fleet.example/mobile-json/" else "https://api.fleet.example/mobile-json/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    /**
     * Changes the caller's builder in place, then builds it. OkHttp runs the three interceptors in
     * the order they are added, so logging sees each request before the header and error
     * interceptors do.
     */
    fun getHttpClient(builder: OkHttpClient.Builder, preferencesManager: PreferencesManager): OkHttpClient {
        builder.run {
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
            cookieJar(CookieManager(preferencesManager))
            addInterceptor(loggingInterceptor)
            addInterceptor(UrlAndHeaderInterceptor(preferencesManager))
            addInterceptor(UnRestErrorInterceptor())
        }
        return builder.build()
    }

    /**
     * Uses a fresh builder with 60-second timeouts and no cookie jar or interceptors, so none of
     * the app's header or error handling applies.
     */
    fun getTrimbleHttpClient(): OkHttpClient {
        val builderTrimble = OkHttpClient.Builder()
        builderTrimble.connectTimeout(60, TimeUnit.SECONDS)
        builderTrimble.readTimeout(60, TimeUnit.SECONDS)
        return builderTrimble.build()
    }

    /**
     * The fixed base URL ignores the selected environment.
     */
    fun trimbleRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://pcmiler.alk.com/apis/rest/v1.0/Service.svc/")
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }
}
