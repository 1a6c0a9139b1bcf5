package com.ralnovel.efsmobileapp.view.login

import android.app.Application
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The device's fingerprint sensor, through Robolectric's biometric support: [enrolled] false is a
 * device without one (else the first login of each test offers biometric login in a dialog).
 */
fun fingerprint(app: Application, enrolled: Boolean) =
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)
