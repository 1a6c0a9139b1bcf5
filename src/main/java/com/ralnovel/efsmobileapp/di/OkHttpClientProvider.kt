/*
 * Koin definition that turns the OkHttp builder held by KoinAppModule.Builder into a client
 * through provideOkHttpClient, together with the scope's PreferencesManager.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.provideOkHttpClient

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It keeps the Builder itself, so okHttpBuilder is read when the client is resolved, not when this
 * provider is constructed.
 */
internal class OkHttpClientProvider(private val builder: KoinAppModule.Builder) : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // okHttpBuilder must be set before the first OkHttpClient is resolved; if it is null, the
        // !! throws NullPointerException.
        return provideOkHttpClient(builder.okHttpBuilder!!, scope.get<PreferencesManager>(null, null))
    }
}
