package com.lanbelor.enterprise.guestmobileapp.utils

/**
 * Provides encryption and decryption functionality.
 */
interface IBeEncryptionProvider {
    /**
     * Encrypts a clear text string
     */
    fun encrypt(text: String?): String

    /**
     * Decrypts an encrypted text string
     */
    fun decrypt(encryptedText: String?): String
}
