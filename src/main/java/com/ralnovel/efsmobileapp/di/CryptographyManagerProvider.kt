/*
 * Supplies Koin with a CryptographyManager by returning the CryptographyManagerImpl implementation
 * as the interface type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.login.encryption.CryptographyManager
import com.ralnovel.efsmobileapp.view.login.encryption.CryptographyManagerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [CryptographyManager] koin setup
 */

object CryptographyManagerProvider : (Scope, ParametersHolder) -> CryptographyManager {
    /**
     * Takes nothing from the scope or parameters, and every call constructs a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CryptographyManager = CryptographyManagerImpl()
}
