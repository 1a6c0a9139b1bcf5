/*
 * Builds a HomeViewModel for Koin from the scope's preferences and mobile repository.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelProvider : (Scope, ParametersHolder) -> HomeViewModel {
    /**
     * The parameters holder is ignored, and both lookups resolve by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = HomeViewModel(
        preferences = scope.get(),
        mobileRepository = scope.get(),
    )
}
