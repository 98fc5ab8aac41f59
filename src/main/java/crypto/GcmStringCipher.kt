/*
 * Encrypts strings with the provider's cipher and stores the IV as text in front of the
 * ciphertext. Decrypt parses both parts back to rebuild the GCM parameters with a 128-bit tag.
 */
package crypto

import app.util.splitIntoPair
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.GCMParameterSpec

class GcmStringCipher(private val cipherProvider: CipherProvider) : StringCipher {

    // Output format: "<iv bytes>_<ciphertext bytes>", each byte list joined by "|".
    override fun encrypt(value: String): String {
        // Null parameters let the cipher choose the IV itself, and the IV is read back from
        // encryptionCipher.iv after doFinal.
        val encryptionCipher = cipherProvider.initCipher(Cipher.ENCRYPT_MODE, null)

        val ciphertext = encryptionCipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // Bytes print as signed decimals, so IV bytes 12 and -3 give "12|-3". No digit or minus
        // sign is "_", so the delimiter cannot collide with the data.
        val iv = encryptionCipher.iv.joinToString("|")
        val ciphertextStr = ciphertext.joinToString("|")

        return iv + DELIMITER + ciphertextStr
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    override fun decrypt(value: String): String {
        val splitContent = value.splitIntoPair(DELIMITER)

        // A malformed number makes toByte throw NumberFormatException before the cipher is
        // touched.
        val encryptedData = splitContent.second.split("|").map(String::toByte).toByteArray()
        val ivParam = splitContent.first.split("|").map(String::toByte).toByteArray()

        // 128 is the tag length in bits and must match the tag length used when the text was
        // encrypted, or doFinal fails.
        val spec = GCMParameterSpec(128, ivParam)
        val decryptionCipher = cipherProvider.initCipher(Cipher.DECRYPT_MODE, spec)
        val decryptedData = decryptionCipher.doFinal(encryptedData)

        return String(decryptedData, Charsets.UTF_8)
    }

    private companion object {
        const val DELIMITER = "_"
    }
}
