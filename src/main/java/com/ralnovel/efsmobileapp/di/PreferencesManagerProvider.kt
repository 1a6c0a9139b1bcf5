/*
 * Koin definition that builds PreferencesManager from the Android context plus the scope's
 * EncryptionHelper and AppDatabase.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.data.AppDatabase
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.utility.encryption.EncryptionHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesManagerProvider : Function2<Scope, ParametersHolder, PreferencesManager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesManager {
        // OkHttpClientProvider, RetrofitProvider and SessionManagerProvider all request
        // PreferencesManager, so EncryptionHelper and AppDatabase must be registered before any of
        // them can resolve.
        return PreferencesManager(scope.androidContext(), scope.get<EncryptionHelper>(null, null), scope.get<AppDatabase>(null, null))
    }
}
