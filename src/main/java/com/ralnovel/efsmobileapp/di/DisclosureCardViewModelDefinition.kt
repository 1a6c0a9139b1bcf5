/*
 * Koin definition that creates DisclosureCardViewModel from the scope's MobileRepository and
 * PreferencesManager.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.view.login.carddisclousures.DisclosureCardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisclosureCardViewModelDefinition : Function2<Scope, ParametersHolder, DisclosureCardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DisclosureCardViewModel {
        // Here the repository comes before the preferences, the reverse of
        // RouteSettingsViewModelDefinition. Each dependency is looked up with no qualifier or
        // parameters.
        return DisclosureCardViewModel(scope.get<MobileRepository>(null, null), scope.get<PreferencesManager>(null, null))
    }
}
