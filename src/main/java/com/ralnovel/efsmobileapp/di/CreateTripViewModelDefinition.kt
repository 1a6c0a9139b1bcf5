/*
 * Builds CreateTripViewModel for Koin by pulling PreferencesManager, TrimbleRepository and
 * MobileRepository from the scope; it uses nothing from the parameters holder.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import com.ralnovel.efsmobileapp.view.main.route.CreateTripViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateTripViewModelDefinition : Function2<Scope, ParametersHolder, CreateTripViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateTripViewModel {
        // The arguments must follow the constructor's order: preferences first, then the Trimble
        // repository, then the mobile one. Each get resolves the binding that has no qualifier.
        return CreateTripViewModel(scope.get<PreferencesManager>(null, null), scope.get<TrimbleRepository>(null, null), scope.get<MobileRepository>(null, null))
    }
}
