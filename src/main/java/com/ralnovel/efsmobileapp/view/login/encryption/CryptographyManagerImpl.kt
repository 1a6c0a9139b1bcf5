/*
 * Encrypts and decrypts strings with AES-GCM under keystore keys, one key per name. A caller first
 * gets an initialized cipher from one of the two init methods. For encryption the cipher picks its
 * own IV; for decryption the caller passes the IV saved next to the ciphertext. The caller then
 * hands that cipher to encryptData or decryptData. Both init methods go through
 * getOrCreateSecretKey, so the first use of a name creates its key.
 */
package com.ralnovel.efsmobileapp.view.login.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM/NoPadding with 256-bit keys kept in the "AndroidKeyStore" keystore. The keys need no
 * user authentication, because preferences are encrypted with them outside any biometric prompt.
 */
class CryptographyManagerImpl : CryptographyManager {

    private val KEY_SIZE = 256
    /**
     * Size of the GCM authentication tag in bits. Decryption must use the same length, and a
     * changed ciphertext or a wrong IV makes doFinal throw instead of returning text.
     */
    private val GCM_TAG_LENGTH = 128
    private val ANDROID_KEYSTORE = "AndroidKeyStore"
    private val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
    private val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
    private val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE

    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        // The cipher picks a fresh random IV, returned with the ciphertext by encryptData.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher {
        val cipher = getCipher()
        // If the named key has gone, a new one is created here, and the later doFinal then fails
        // its tag check.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(GCM_TAG_LENGTH, initializationVector))
        return cipher
    }

    override fun encryptData(plaintext: String, cipher: Cipher): EncryptedData {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return EncryptedData(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        val plaintext = cipher.doFinal(ciphertext)
        return String(plaintext, Charsets.UTF_8)
    }

    private fun getCipher(): Cipher {
        return Cipher.getInstance("$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING")
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // load(null) must be called before an AndroidKeyStore instance can be queried.
        keyStore.load(null)
        // An existing key is reused, so data encrypted earlier under this name can still be read.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setKeySize(KEY_SIZE)
            .build()

        val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParameterSpec)
        return keyGenerator.generateKey()
    }
}
