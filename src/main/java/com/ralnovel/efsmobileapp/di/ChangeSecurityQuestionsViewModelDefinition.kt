/*
 * Koin definition that builds ChangeSecurityQuestionsViewModel from the MobileRepository and
 * PreferencesManager already registered in the scope, and ignores any passed parameters.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions.ChangeSecurityQuestionsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeSecurityQuestionsViewModelDefinition : Function2<Scope, ParametersHolder, ChangeSecurityQuestionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeSecurityQuestionsViewModel {
        // Both get calls pass no qualifier and no parameters, so each one resolves the default
        // binding of its type and fails if that type is not registered.
        return ChangeSecurityQuestionsViewModel(scope.get<MobileRepository>(null, null), scope.get<PreferencesManager>(null, null))
    }
}
