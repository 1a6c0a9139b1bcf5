/*
 * Builds a LoginViewModel for Koin from a repository, a biometrics handler and a preferences
 * manager, all taken from the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [LoginViewModel] koin setup
 */

object LoginViewModelProvider : (Scope, ParametersHolder) -> LoginViewModel {
    /**
     * Parameters are unused, and each of the three lookups resolves by its constructor parameter
     * type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = LoginViewModel(
        repository = scope.get(),
        biometricsHandler = scope.get(),
        preferencesManager = scope.get()
    )
}
