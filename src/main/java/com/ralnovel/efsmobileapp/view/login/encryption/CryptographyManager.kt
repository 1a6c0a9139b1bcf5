package com.ralnovel.efsmobileapp.view.login.encryption

import javax.crypto.Cipher

/**
 * Encrypts and decrypts strings with keys held in the Android keystore, one key per key name.
 */
interface CryptographyManager {

    /**
     * The key named keyName is created on first use.
     */
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * initializationVector must be the one returned in [EncryptedData] by the encryption.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String

}
