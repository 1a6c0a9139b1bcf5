/*
 * Builds a BiometricsHandler for Koin, taking its cryptography manager and preferences manager
 * from the scope that resolves it.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.utility.biometrics.BiometricsHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [BiometricsHandler] koin setup
 */

object BiometricsHandlerProvider : (Scope, ParametersHolder) -> BiometricsHandler {
    /**
     * Parameters are ignored, and each scope.get() resolves by the constructor parameter's type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = BiometricsHandler(
        cryptographyManager = scope.get(),
        preferencesManager = scope.get()
    )
}
