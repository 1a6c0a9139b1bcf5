/*
 * Wraps CryptographyManager for login credentials. Encryption runs the given cipher and saves the
 * resulting initialization vector to preferences, and decryption runs the given cipher over the
 * supplied bytes. Both accept a null cipher, which makes encryption do nothing and decryption
 * return an empty string.
 */
package com.ralnovel.efsmobileapp.utility.biometrics

import android.util.Base64
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.view.login.encryption.CryptographyManager
import com.ralnovel.efsmobileapp.view.login.encryption.EncryptedData
import javax.crypto.Cipher

class BiometricsHandler(
    val cryptographyManager: CryptographyManager,
    val preferencesManager: PreferencesManager
) {

    fun encryptLoginCredentials(credentials: String, cipher: Cipher?) {
        cipher?.let { cipher ->
            val encryptedServerTokenWrapper: EncryptedData = cryptographyManager.encryptData(
                credentials,
                cipher
            )
            encryptedServerTokenWrapper.ciphertext
            // Encoded with Base64.DEFAULT, which wraps lines and appends a newline, so a reader
            // must Base64-decode it to get the raw IV bytes back.
            preferencesManager.initializationVector = (
                Base64.encodeToString(encryptedServerTokenWrapper.initializationVector, Base64.DEFAULT)
            )
        }
    }

    fun decryptLoginCredentials(credentials: ByteArray, cipher: Cipher?): String {
        return if (cipher == null) "" else cryptographyManager.decryptData(credentials, cipher)
    }

}
