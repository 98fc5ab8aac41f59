/*
 * Returns a JCA Mac for the named algorithm, or null if unsupported.
 */
package app.crypto

import java.security.NoSuchAlgorithmException
import javax.crypto.Mac

class MacProvider {
    fun createMac(encryptionMethod: String): Mac? = try {
        Mac.getInstance(encryptionMethod)
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
