/*
 * Hashes a string by encoding it as UTF-8 and running the injected MessageDigest on the context
 * from progressFlow(). It returns the digest as lowercase hex.
 */
package app.hash

import app.flow.ControlFlows
import kotlinx.coroutines.withContext
import java.security.MessageDigest

class HashGenerator(
    private val messageDigest: MessageDigest,
    private val dispatcherProvider: ControlFlows
) {
    suspend fun generate(input: String): String = withContext(dispatcherProvider.progressFlow()) {
        input.toByteArray(Charsets.UTF_8).digest()
    }

    /**
     * Each byte becomes two hex digits, and %02x keeps leading zeros: the byte 0x0a gives "0a", so
     * a 32-byte digest yields 64 characters.
     */
    private fun ByteArray.digest(): String = messageDigest.digest(this).joinToString(separator = "") {
        "%02x".format(it)
    }
}
