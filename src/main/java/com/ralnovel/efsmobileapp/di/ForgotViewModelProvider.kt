/*
 * Creates a ForgotViewModel for Koin, passing in a repository and a preferences manager from the
 * scope.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.login.forgot.ForgotViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [ForgotViewModel] koin setup
 */

object ForgotViewModelProvider : (Scope, ParametersHolder) -> ForgotViewModel {
    /**
     * Both lookups go by type, so resolution fails here if either definition is missing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ForgotViewModel(
        repository = scope.get(),
        preferencesManager = scope.get()
    )
}
