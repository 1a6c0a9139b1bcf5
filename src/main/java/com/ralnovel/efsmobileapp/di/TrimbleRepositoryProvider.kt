package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [TrimbleRepository] koin setup
 */

val TrimbleRepositoryProvider = { scope: Scope, _: ParametersHolder ->
    TrimbleRepository(
        service = scope.get(),
        preferencesManager = scope.get(),
        appResponse = scope.get()
    )
}
