/*
 * Creates the HomeActivityViewModel for Koin, passing in a preferences manager and a mobile
 * repository from the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeActivityViewModelProvider : (Scope, ParametersHolder) -> HomeActivityViewModel {
    /**
     * Nothing comes from the parameters, and each argument resolves by its declared type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HomeActivityViewModel(
        preferencesManager = scope.get(),
        mobileRepository = scope.get(),
    )
}
