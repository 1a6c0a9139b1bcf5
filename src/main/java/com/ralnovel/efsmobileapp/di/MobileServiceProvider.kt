package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.service.MobileService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [MobileService] koin setup
 */

val MobileServiceProvider = { scope: Scope, _: ParametersHolder ->
    MobileService(
        mobileApi = scope.get(),
        context = scope.androidContext()
    )
}
