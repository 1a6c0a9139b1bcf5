/*
 * Koin definition that builds a Retrofit instance with provideRetrofit from the scope's
 * OkHttpClient and PreferencesManager.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.provideRetrofit

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object RetrofitProvider : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        // The OkHttpClient binding, with its own dependencies, must resolve before Retrofit can be
        // created.
        return provideRetrofit(scope.get<OkHttpClient>(null, null), scope.get<PreferencesManager>(null, null))
    }
}
