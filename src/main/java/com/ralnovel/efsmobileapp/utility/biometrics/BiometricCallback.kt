/*
 * Receives the three outcomes of a biometric prompt, which BiometricsHelper forwards here
 * unchanged.
 */
package com.ralnovel.efsmobileapp.utility.biometrics

import androidx.biometric.BiometricPrompt

interface BiometricCallback {
    fun onAuthenticationError(errorCode: Int, errString: CharSequence)
    fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)
    fun onAuthenticationFailed()
}
