package com.ralnovel.efsmobileapp.view.login.encryption

/**
 * The ciphertext and the initialization vector needed to decrypt it.
 */
class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray)
