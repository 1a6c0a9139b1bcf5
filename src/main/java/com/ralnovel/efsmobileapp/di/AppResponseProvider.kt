/*
 * Koin definition that supplies the AppResponse interface as an AppResponseImpl, built on the
 * Android Application taken from the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.api.AppResponse

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppResponseProvider : Function2<Scope, ParametersHolder, AppResponse> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppResponse {
        // androidApplication() only works if Koin was started with an Android context.
        return AppResponseImpl(scope.androidApplication())
    }
}
