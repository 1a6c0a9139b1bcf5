/*
 * Provider functions hand construction of the OkHttp clients and Retrofit instances to APIFactory
 * and turn a Retrofit into MobileApi or TrimbleApi proxies. They form two chains: client, then
 * Retrofit, then MobileApi using the preferences, and Trimble client, then Trimble Retrofit, then
 * TrimbleApi without them.
 */
package com.ralnovel.efsmobileapp.rest

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.APIFactory
import com.ralnovel.efsmobileapp.rest.api.MobileApi
import com.ralnovel.efsmobileapp.rest.api.TrimbleApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun provideRetrofit(okHttpClient: OkHttpClient, preferencesManager: PreferencesManager): Retrofit {
    return APIFactory
        .retrofit(okHttpClient, preferencesManager)
}

fun provideOkHttpClient(builder: OkHttpClient.Builder, preferencesManager: PreferencesManager): OkHttpClient {
    return APIFactory
        .getHttpClient(builder, preferencesManager)
}

fun provideMobileApi(retrofit: Retrofit): MobileApi {
    return retrofit.create(MobileApi::class.java)
}

fun provideTrimbleRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return APIFactory
        .trimbleRetrofit(okHttpClient)
}

fun provideTrimbleOkHttpClient(): TrimbleOkHttp {
    // The cast throws ClassCastException unless APIFactory returns a TrimbleOkHttp.
    return APIFactory
        .getTrimbleHttpClient() as TrimbleOkHttp
}

fun provideTrimbleApi(retrofit: Retrofit): TrimbleApi {
    return retrofit.create(TrimbleApi::class.java)
}
