/*
 * Koin definition that builds TrimbleApi from APIFactory's own Trimble HTTP client and Retrofit
 * instead of taking them from the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.api.APIFactory
import com.ralnovel.efsmobileapp.rest.api.TrimbleApi
import com.ralnovel.efsmobileapp.rest.provideTrimbleApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrimbleApiProvider : Function2<Scope, ParametersHolder, TrimbleApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrimbleApi {
        // Neither scope nor parameters are read, so this TrimbleApi does not share the
        // OkHttpClient or Retrofit that the other providers resolve.
        return provideTrimbleApi(APIFactory.trimbleRetrofit(APIFactory.getTrimbleHttpClient()))
    }
}
