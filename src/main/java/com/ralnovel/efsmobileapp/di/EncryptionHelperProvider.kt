/*
 * Builds an EncryptionHelper for Koin from the scope's CryptographyManager definition.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.utility.encryption.EncryptionHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [EncryptionHelper] koin setup
 */

object EncryptionHelperProvider : (Scope, ParametersHolder) -> EncryptionHelper {
    /**
     * Parameters go unused, and the scope lookup resolves by the constructor parameter's type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = EncryptionHelper(
        cryptographyManager = scope.get()
    )
}
