package com.lanbelor.enterprise.guestmobileapp.utils

/**
 * Provides encryption and decryption functionality for the local database
 */
interface IDbEncryptionProvider {

    /**
     * Encrypts a string of clear text
     */
    fun encryptText(text: String): String

    /**
     * Decrypts an encrypted string
     */
    fun decryptText(encryptedText: String): String

}
