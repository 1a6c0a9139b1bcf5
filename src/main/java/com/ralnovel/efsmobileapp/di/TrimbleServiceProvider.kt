package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.service.TrimbleService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [TrimbleService] koin setup
 */

val TrimbleServiceProvider = { scope: Scope, _: ParametersHolder ->
    TrimbleService(
        trimbleApi = scope.get(),
        context = scope.androidContext()
    )
}
