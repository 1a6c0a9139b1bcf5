package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [MobileRepository] koin setup
 */

val MobileRepositoryProvider = { scope: Scope, _: ParametersHolder ->
    MobileRepository(
        service = scope.get(),
        preferencesManager = scope.get(),
        appResponse = scope.get()
    )
}
