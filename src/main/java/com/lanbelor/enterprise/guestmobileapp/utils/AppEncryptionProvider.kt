/*
 * Encrypts and decrypts UTF-8 strings with AES/CBC/PKCS5Padding and passes ciphertext around as
 * Base64 text. The constructor loads a native library and builds one key and one IV from
 * characters returned by native calls. All four public methods then use that same key and IV.
 * encrypt and decrypt share one cipher object, while encryptText and decryptText create a new one
 * on each call. Every method returns an empty string for empty input and also when any step
 * throws, logging the exception in that case.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppEncryptionProvider(
    private val logger: ILogger
) : IEncryptionProvider, IDbEncryptionProvider {

    /**
     * Only encrypt and decrypt use this object, and each calls init before doFinal, so the mode
     * always comes from the current call.
     */
    private val aesCipher = Cipher.getInstance(AES_CBC_PKCS5Padding)
    private val sha: MessageDigest = MessageDigest.getInstance(SHA_512)
    private val secretKeySpec: SecretKeySpec
    /**
     * It is assigned only in init, so every call uses the same IV.
     */
    private var ivParameterSpec: IvParameterSpec

    companion object {
        private const val TAG = "AppEncryptionProvider"
        private const val AES_CBC_PKCS5Padding = "AES/CBC/PKCS5Padding"
        private const val SHA_512 = "SHA-512"

    }

    init {
        // The external functions below can only run once a native library providing them is
        // loaded, so this must come before spafford and inVtor.
        System.loadLibrary("spirit-lib")
        val password: ByteArray = sha.digest(spafford())
        // SHA-512 gives 64 bytes, and copyOf(16) keeps bytes 0 to 15, which makes a 128-bit AES
        // key.
        val passwordBytes16 = password.copyOf(16)
        secretKeySpec = SecretKeySpec(passwordBytes16, "AES")
        // The IV is the UTF-8 encoding of inV's characters; if that is not 16 bytes, each method's
        // init throws and the method returns an empty string.
        ivParameterSpec = IvParameterSpec(inVtor())
    }

    override fun decrypt(encryptedText: String): String {
        if (encryptedText.isEmpty())
            return ""

        return try {
            aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            // Malformed Base64 and bad padding both throw here and end in the catch below.
            val decrypted: ByteArray = aesCipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT)) //Decode base64 to get bytes
            String(decrypted, Charsets.UTF_8)
        } catch (exception: Exception) {
            // Because an empty string comes back, callers cannot tell a failure from an empty
            // plaintext.
            logger.e(TAG, exception, "Error trying to decrypt message.")
            ""
        }
    }

    /**
     * Joins the native characters into a string and encodes it as UTF-8; these bytes are the input
     * to the SHA-512 digest in init.
     */
    private fun spafford(): ByteArray =
        String(
            charArrayOf(
                first(), second(), third(), fourth(), fifth(), sixth(),
                eighth(), ninth(), tenth(), ninth(), twelfth()
            )
        ).toByteArray(Charset.forName("UTF-8"))


    private fun inVtor() =
        String(inV()).toByteArray(Charset.forName("UTF-8"))

    private external fun first(): Char
    private external fun second(): Char
    private external fun third(): Char
    private external fun fourth(): Char
    private external fun fifth(): Char
    private external fun sixth(): Char
    private external fun eighth(): Char
    private external fun ninth(): Char
    private external fun tenth(): Char
    private external fun twelfth(): Char


    fun encrypt(text: String): String {
        if (text.isEmpty())   return ""
        return try {
            aesCipher.init(
                Cipher.ENCRYPT_MODE,
                secretKeySpec,
                ivParameterSpec
            )
            // Base64.DEFAULT breaks the output into lines and ends it with a newline, and decoding
            // with DEFAULT accepts that form.
            android.util.Base64.encodeToString(
                aesCipher.doFinal(text.toByteArray(charset = Charsets.UTF_8)),
                Base64.DEFAULT
            )
        } catch (exception: Exception) {
            logger.e(TAG, exception, "Error trying to encrypt message.")
            ""
        }
    }

    private external fun inV(): CharArray

    override fun encryptText(text: String): String {
        if (text.isEmpty())
            return ""

        return try {
            // A new cipher on each call means this method never shares cipher state with encrypt
            // or decrypt.
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKeySpec,
                ivParameterSpec
            )
            android.util.Base64.encodeToString(
                cipher.doFinal(text.toByteArray(charset = Charsets.UTF_8)),
                Base64.DEFAULT
            )
        } catch (exception: Exception) {
            logger.e(TAG, exception, "Error trying to encrypt message.")
            ""
        }
    }

    /**
     * This reverses both encryptText and encrypt, since both use the same transformation, key and
     * IV.
     */
    override fun decryptText(encryptedText: String): String {
        if (encryptedText.isEmpty())
            return ""

        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKeySpec,
                ivParameterSpec
            )
            val decrypted: ByteArray = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT)) //Decode base64 to get bytes
            String(decrypted, Charsets.UTF_8)
        } catch (exception: Exception) {
            logger.e(TAG, exception, "Error trying to decrypt message.")
            ""
        }
    }
}
