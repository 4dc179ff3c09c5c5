package com.lanbelor.enterprise.guestmobileapp.utils

/**
 * Provides decryption functionality
 */
interface IEncryptionProvider {
    /**
     * Decrypts an encrypted text string
     */
    fun decrypt(encryptedText: String): String
}
