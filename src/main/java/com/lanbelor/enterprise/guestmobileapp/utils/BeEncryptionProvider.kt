/*
 * Encrypts and decrypts strings with RSA in ECB mode with PKCS#1 padding, passing ciphertext
 * around as Base64 text. The constructor builds an encrypting cipher from an embedded X.509 public
 * key and a decrypting cipher from an embedded PKCS#8 private key. The encrypt and decrypt methods
 * then use these cipher fields. Both methods return an empty string for null or empty input, and
 * also on any exception, which they log through the injected logger instead of throwing.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

class BeEncryptionProvider(private val logger: ILogger) : IBeEncryptionProvider {

    /**
     * Set at construction and set again by every encrypt call before it is used.
     */
    private lateinit var pubCp: Cipher
    /**
     * Stays uninitialized if the private key cannot be built; decrypt then throws
     * UninitializedPropertyAccessException, which its catch turns into an empty string.
     */
    private lateinit var pivCp: Cipher

    init {
        // Runs outside runCatching, so a public key that fails to parse makes the constructor
        // itself throw.
        initializePuCp()
        // The private key is a placeholder: construction goes on, and decrypt fails into its catch.
        runCatching { initializePvCp() }
    }

    /// Initialize public cipher
    private fun initializePuCp () {
        // Flag 0 is Base64.DEFAULT.
        val keyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoQh0wEqx/R2H1v00IU12Oc30fosRC/frhH89L6G+fzeaqI19MYQhEPMU13wpeqRONCUta+2iC1sgCNQ9qGGf19yGdZUfueaB1Nu9rdueQKXgVurGHJ+5N71UFm+OP1XcnFUCK4wT5d7ZIifXxuqLehP9Ts6sNjhVfa+yU+VjF5HoIe69OJEPo7OxRZcRTe17khc93Ic+PfyqswQJJlY/bgpcLJQnM+QuHmxNtF7/FpAx9YEQsShsGpVo7JaKgLo+s6AFoJ4QldQKir2vbN9vcKRbG3piElPilWDpjXQkOJZhUloh/jd7QrKFimZFldJ1r6Q59QYUyGKZARUe0KZpMQIDAQAB",0)
        val spc = X509EncodedKeySpec(keyBytes)
        val fact = KeyFactory.getInstance(RSA)
        val pubKey = fact.generatePublic(spc)
        // A single doFinal with PKCS#1 padding only accepts input shorter than the key modulus
        // minus the padding overhead, so only short texts can be encrypted.
        pubCp = Cipher.getInstance(RSA_ECB_PKCS1PADDING)
        pubCp.init(Cipher.ENCRYPT_MODE, pubKey)
    }

    /// Initialize private cipher
    private fun initializePvCp () {
        val keyBytes = Base64.decode("PRIVATE_KEY_PLACEHOLDER",0)
        val spc = PKCS8EncodedKeySpec(keyBytes)
        val fact = KeyFactory.getInstance(RSA)
        val pvtKey = fact.generatePrivate(spc)
        pivCp = Cipher.getInstance(RSA_ECB_PKCS1PADDING)
        pivCp.init(Cipher.DECRYPT_MODE, pvtKey)
    }

    override fun encrypt(text: String?): String {
        // Empty output means both "no input" and "failure", so callers cannot tell the two apart.
        if (text.isNullOrEmpty())
            return ""
        return try {
            // Prepare keys
            val keyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoQh0wEqx/R2H1v00IU12Oc30fosRC/frhH89L6G+fzeaqI19MYQhEPMU13wpeqRONCUta+2iC1sgCNQ9qGGf19yGdZUfueaB1Nu9rdueQKXgVurGHJ+5N71UFm+OP1XcnFUCK4wT5d7ZIifXxuqLehP9Ts6sNjhVfa+yU+VjF5HoIe69OJEPo7OxRZcRTe17khc93Ic+PfyqswQJJlY/bgpcLJQnM+QuHmxNtF7/FpAx9YEQsShsGpVo7JaKgLo+s6AFoJ4QldQKir2vbN9vcKRbG3piElPilWDpjXQkOJZhUloh/jd7QrKFimZFldJ1r6Q59QYUyGKZARUe0KZpMQIDAQAB",0)
            val spc = X509EncodedKeySpec(keyBytes)
            val fact = KeyFactory.getInstance(RSA)
            val pubKey = fact.generatePublic(spc)
            pubCp = Cipher.getInstance(RSA_ECB_PKCS1PADDING)
            pubCp.init(Cipher.ENCRYPT_MODE, pubKey)
            // Encrypt
            val cipherData = pubCp.doFinal(text.toByteArray())
            val encryptedString = Base64.encodeToString(cipherData, 0)
            // DEFAULT encoding wraps lines at 76 characters. Removing CR and LF gives one line,
            // which DEFAULT decoding in decrypt still accepts.
            encryptedString.replace("(\\r|\\n)".toRegex(), "")
        } catch (e: Exception) {
            logger.e(TAG, e,"Error encrypting text.")
            ""
        }
    }

    override fun decrypt(encryptedText: String?): String {
        if (encryptedText.isNullOrEmpty())
            return ""
        return try {
            // Decrypt
            val cipherDataAndroid = pivCp.doFinal(Base64.decode(encryptedText, Base64.DEFAULT))
            String(cipherDataAndroid)
        } catch (e: Exception) {
            logger.e(TAG, e,"Error encrypting text.")
            ""
        }
    }

    companion object {
        private const val RSA = "RSA"
        private const val RSA_ECB_PKCS1PADDING = "RSA/ECB/PKCS1PADDING"
        private const val TAG = "BeEncryptionProvider"
    }

}
