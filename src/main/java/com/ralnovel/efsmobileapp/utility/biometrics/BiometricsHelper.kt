/*
 * Decides whether to offer biometric sign-in and drives the biometric prompt. promptForBiometrics
 * checks device support for strong biometrics and confirms that a cipher can be initialized for
 * the login key. If both checks pass, it asks the user with an Allow/Deny dialog and records the
 * choice in LoginViewModel flags and preferences. authenticate then shows the system prompt bound
 * to a cipher, and createBiometricPrompt relays each outcome to the injected BiometricCallback.
 * Ineligible devices are reported to Crashlytics instead of being prompted.
 */
package com.ralnovel.efsmobileapp.utility.biometrics

import android.content.Context
import android.content.DialogInterface
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.crypto.Cipher

class BiometricsHelper(
    val biometricsHandler: BiometricsHandler,
    val activity: BaseActivity,
    val callback: BiometricCallback
) {
    var cipher: Cipher? = null

    private fun createPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("Sign in to CardControl")
            .setSubtitle("Confirm fingerprint to continue.\nTouch sensor now")
            .setNegativeButtonText("Use PIN or passcode")
            .build()

    /**
     * Builds a new prompt on every call, tied to the activity's lifecycle. Its callbacks run on
     * the main thread through the main executor.
     */
    private fun createBiometricPrompt(): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)
        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                callback.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                callback.onAuthenticationSucceeded(result)
            }

            override fun onAuthenticationFailed() {
                callback.onAuthenticationFailed()
            }
        }

        return BiometricPrompt(activity, executor, authenticationCallback)
    }

    /**
     * Wrapping the cipher in a CryptoObject means a successful result carries the cipher unlocked
     * by the biometric, which the callback can then use through the result's cryptoObject.
     */
    fun authenticate(cipher: Cipher) {
        createBiometricPrompt().authenticate(
            createPromptInfo(), BiometricPrompt.CryptoObject(cipher)
        )
    }

    /**
     * Eligibility is tested by actually initializing an encryption cipher for the key named by
     * TEST_SECRET_KEY_NAME. Any exception from that call is treated as not eligible and returns
     * false.
     */
    fun hasStrongBiometricEnrolled(): Boolean {
        try {
            biometricsHandler.cryptographyManager.getInitializedCipherForEncryption(LoginViewModel.TEST_SECRET_KEY_NAME)
            return true

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Entry point for offering biometric sign-in. negativeListener replaces the default Deny
     * handling when it is given. The method returns without showing anything when the device or
     * the key check rules biometrics out.
     */
    fun promptForBiometrics(context: Context, bioViewModel: LoginViewModel, negativeListener: DialogInterface.OnClickListener? = null) {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG is accepted. Weak or device-credential-only setups fall into the
        // error or else branches below.
        when (val biometricsStatus = biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {// Check whether strong biometrics can be used on this device
            BIOMETRIC_SUCCESS -> {
                // The device reports support, but the key check failed. Biometrics are switched
                // off without prompting and without touching hasPromptedBiometrics.
                if (!hasStrongBiometricEnrolled()) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("No strong biometrics enrolled - ineligible for biometric auth: $biometricsStatus"))
                    bioViewModel.hasEnabledBiometrics = false
                    return
                }
                // The two branches share the same Allow handler and differ only in the Deny
                // handler. With a caller-supplied listener, none of the view model's prompt or
                // denial flags are set here.
                if (negativeListener != null) {
                    WexAlertDialog(context).showConfirmation(
                        R.string.allow,
                        R.string.deny,
                        "",
                        context.getString(R.string.biometric_prompt_message),
                        { _, _ ->
                            // Save username to preferences for future biometric authentication tracking
                            bioViewModel.preferencesManager.biometricLoginAccount = bioViewModel.preferencesManager.username
                            // Clear old username/password data
                            bioViewModel.preferencesManager.tempCredentials = null
                            // Set preference for allowing biometrics to true
                            bioViewModel.hasEnabledBiometrics = true
                            // Runs only after the account, the cleared temp credentials and the
                            // enabled flag are all set, so the challenge check sees the new state.
                            bioViewModel.getShouldChallengeForBiometricAuth()
                        },
                        negativeListener
                    )
                } else {
                    WexAlertDialog(context).showConfirmation(
                        R.string.allow,
                        R.string.deny,
                        "",
                        context.getString(R.string.biometric_prompt_message),
                        { _, _ ->
                            // Save username to preferences for future biometric authentication tracking
                            bioViewModel.preferencesManager.biometricLoginAccount = bioViewModel.preferencesManager.username
                            // Clear old username/password data
                            bioViewModel.preferencesManager.tempCredentials = null
                            // Set preference for allowing biometrics to true
                            bioViewModel.hasEnabledBiometrics = true
                            bioViewModel.getShouldChallengeForBiometricAuth()
                        },
                        { _, _ ->
                            bioViewModel.hasPromptedBiometrics = true
                            // The default Deny marks the user as already prompted and turns
                            // biometrics off. postValue lets observers react to the denial even
                            // when the update is posted from off the main thread.
                            bioViewModel.hasEnabledBiometrics = false
                            bioViewModel.denyBiometric.postValue(true)
                        }
                    )
                }
            }

            // Missing or unusable hardware and no enrolled biometrics all leave
            // hasPromptedBiometrics false, so a later call can offer the prompt again.
            BIOMETRIC_ERROR_HW_UNAVAILABLE, BIOMETRIC_ERROR_NONE_ENROLLED, BIOMETRIC_ERROR_NO_HARDWARE -> {
                bioViewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Can't authenticate with biometrics: $biometricsStatus"))
                return
            }

            else -> {
                // Any other status, such as a security update being required or an unsupported
                // status, is handled like the known errors but logged as an unknown reason.
                bioViewModel.hasPromptedBiometrics = false
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Can't authenticate with biometrics (unknown reason): $biometricsStatus"))
                return
            }
        }
    }
}
