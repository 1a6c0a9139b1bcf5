/*
 * Koin definition that creates SessionManager from the Android context and the scope's
 * PreferencesManager.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.miretra.shellfleetnavigator.session.SessionManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionManagerProvider : Function2<Scope, ParametersHolder, SessionManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionManager {
        // androidContext() needs Koin started with an Android context, and the PreferencesManager
        // lookup also needs that type's own dependencies to be registered.
        return SessionManager(scope.androidContext(), scope.get<PreferencesManager>(null, null))
    }
}
