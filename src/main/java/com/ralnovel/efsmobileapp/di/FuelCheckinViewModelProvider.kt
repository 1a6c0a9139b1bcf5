/*
 * Creates a FuelCheckinViewModel for Koin from the scope's preferences manager and mobile
 * repository.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.fuelcheckin.FuelCheckinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FuelCheckinViewModelProvider : (Scope, ParametersHolder) -> FuelCheckinViewModel {
    /**
     * Parameters are unused, and each dependency resolves by its constructor parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = FuelCheckinViewModel(
        preferencesManager = scope.get(),
        mobileRepository = scope.get()
    )
}
