/*
 * Koin definition that creates RouteSettingsViewModel from the scope's PreferencesManager and
 * MobileRepository, and ignores the parameters holder.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.view.main.route.RouteSettingsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteSettingsViewModelDefinition : Function2<Scope, ParametersHolder, RouteSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RouteSettingsViewModel {
        // Preferences come first here, the reverse of the disclosure and security-question view
        // models. Both lookups have no qualifier.
        return RouteSettingsViewModel(scope.get<PreferencesManager>(null, null), scope.get<MobileRepository>(null, null))
    }
}
