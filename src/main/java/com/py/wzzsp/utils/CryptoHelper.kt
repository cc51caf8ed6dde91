/*
 * Encrypts a string, or any other value turned into JSON text, with AES in CBC mode with PKCS5
 * padding, and returns the result as single-line Base64. The key and IV for encrypt come from
 * CatDecryptor, derived from the same three strings c, a and t. The private helpers derive a
 * 32-character key and a 16-byte IV from those strings.
 */
package com.py.wzzsp.utils

import android.util.Base64
import org.json.JSONObject
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoHelper {

    /**
     * Joins c, a and t in that order. Longer results keep their first 32 chars; shorter ones are
     * left-padded with '0'. For example, "ab", "c" and "d" give 28 zeros followed by "abcd".
     */
    private fun generateKey(c: String, a: String, t: String): ByteArray {
        val combined = c + a + t
        val key = if (combined.length >= 32) {
            combined.substring(0, 32)
        } else {
            combined.padStart(32, '0')
        }
        return key.toByteArray(Charsets.UTF_8)
    }

    /**
     * Hashes t + c + a, an order different from the key's, with SHA-256. It keeps the first 16 of
     * the 32 digest bytes, one AES block, as the IV.
     */
    private fun generateIV(c: String, a: String, t: String): ByteArray {
        val combined = t + c + a
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(combined.toByteArray(Charsets.UTF_8))
        return hash.copyOfRange(0, 16)
    }


    fun encrypt(data: Any, c: String, a: String, t: String): String {
        // Strings pass through unchanged. Any other value goes through JSONObject.wrap and is then
        // rendered as text.
        val plainText = if (data is String) data else JSONObject.wrap(data).toString()

        // Both values arrive as text and are forced non-null below. A null result throws before
        // any encryption starts.
        val key = CatDecryptor.generateKey(c, a, t)
        val iv = CatDecryptor.generateIV(c, a, t)

        val secretKey = SecretKeySpec(key!!.toByteArray(Charsets.UTF_8), "AES")
        val ivSpec = IvParameterSpec(iv!!.toByteArray(Charsets.UTF_8))
        // Cipher.init rejects an IV that is not 16 bytes and a key that is not 16, 24 or 32 bytes
        // long.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

        val encryptedBytes = cipher.doFinal(plainText.toByteArray())
        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }
}
