/*
 * Wraps a CryptographyManager so a string can be encrypted under a named key and later decrypted
 * from Base64 ciphertext plus a Base64 IV. Both directions first get a cipher initialized for the
 * key, then pass the data through the manager. The companion holds an RSA/ECB/PKCS1 transformation
 * string and a SHA-256 hex hashing helper.
 */
package com.ralnovel.efsmobileapp.utility.encryption

import android.security.keystore.KeyProperties
import android.util.Base64
import com.ralnovel.efsmobileapp.view.login.encryption.CryptographyManager
import com.ralnovel.efsmobileapp.view.login.encryption.EncryptedData
import java.security.MessageDigest
import javax.crypto.Cipher

/**
 * Class name: EncryptionHelper
 *
 * Description: Helper class for encrypting and decrypting anything in application
 */

class EncryptionHelper(val cryptographyManager: CryptographyManager) {

    fun encrypt(data: String,keyName: String): EncryptedData {
        val cipher = cryptographyManager.getInitializedCipherForEncryption(keyName)
        return cryptographyManager.encryptData(data, cipher)
    }

    fun decrypt(data: String, keyName: String, initializationVector: String, ): String{
        // The IV is decoded before the cipher is built because decryption initialization needs it.
        val iv = Base64.decode(initializationVector, Base64.DEFAULT)
        val cipher = cryptographyManager.getInitializedCipherForDecryption(keyName, iv)
        val decodedEncData: ByteArray = Base64.decode(data, Base64.DEFAULT)
        return cryptographyManager.decryptData(decodedEncData, cipher)
    }

    companion object{
        var TRANSFORMATION_ASYMMETRIC = KeyProperties.KEY_ALGORITHM_RSA + "/" +
                KeyProperties.BLOCK_MODE_ECB + "/" +
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1

        /**
         * A function which hashes a string with SHA-256 and returns it as lowercase hex.
         */
        fun hash(value: String): String{
            // The text is hashed as UTF-8, and each digest byte becomes two lowercase hex digits,
            // so results are always 64 characters.
            return MessageDigest.getInstance("SHA-256")
                .digest(value.toByteArray())
                .fold(""){str, it -> str + "%02x".format(it)}
        }

    }

    fun getCypher(): Cipher{
        // Each call returns a new, uninitialized cipher for the transformation's current value.
        return Cipher.getInstance(TRANSFORMATION_ASYMMETRIC)
    }
}
