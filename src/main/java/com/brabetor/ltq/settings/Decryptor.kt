/*
 * Turns a hex string into bytes and decrypts them with AES under the fixed key, returning the
 * plaintext as a String in the platform default charset.
 */
package com.brabetor.ltq.settings

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object Decryptor {
    // AES-128 key placeholder
    private val key: ByteArray =
        byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    fun decrypt(encrypted: String): String {
        return String(decryptBytes(hexToBytes(encrypted)))
    }

    fun hexToBytes(hexString: String): ByteArray {
        // An odd-length string drops its last digit, and a pair that is not hex makes toInt throw
        // NumberFormatException.
        val result = ByteArray(hexString.length / 2)
        for (i in result.indices) {
            val index = i * 2
            val j = hexString.substring(index, index + 2).toInt(16)
            result[i] = j.toByte()
        }
        return result
    }

    private fun decryptBytes(encrypted: ByteArray): ByteArray {
        val keySpec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)

        return cipher.doFinal(encrypted)
    }
}
