/*
 * Creates a SecurityQuestionsViewModel for Koin, passing in a repository and a preferences manager
 * from the scope.
 */
package com.ralnovel.efsmobileapp.di

import com.miretra.shellfleetnavigator.ui.SecurityQuestionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecurityQuestionsViewModelProvider : (Scope, ParametersHolder) -> SecurityQuestionsViewModel {
    /**
     * Parameters go unused, and both arguments resolve by their declared types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SecurityQuestionsViewModel(
        repository = scope.get(),
        preferencesManager = scope.get(),
    )
}
