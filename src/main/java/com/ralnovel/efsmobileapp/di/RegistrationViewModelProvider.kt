/*
 * Creates a RegistrationViewModel for Koin, passing in a repository and a preferences manager from
 * the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.login.registration.RegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationViewModelProvider : (Scope, ParametersHolder) -> RegistrationViewModel {
    /**
     * Parameters are ignored, and both arguments resolve by their declared types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RegistrationViewModel(
        repository = scope.get(),
        preferencesManager = scope.get()
    )
}
