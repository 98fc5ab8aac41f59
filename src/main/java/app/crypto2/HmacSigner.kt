package app.crypto2

import app.crypto.MacProvider
import app.network.settings.ServerSettings
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a text with HMAC-SHA256 and returns the digest in Base64, the form in which the
 * Cloudflare header carries it. The key is the signing key of the server settings.
 */
class HmacSigner(
    private val base64Encoder: Base64Encoder,
    private val macProvider: MacProvider
) {
    /**
     * Throws IllegalStateException when the platform has no HmacSHA256 or no signing key is set,
     * so no request goes out with an unsigned header.
     */
    fun sign(text: String): String {
        val key = ServerSettings.signingKey
        check(key.isNotEmpty()) { "No signing key set" }
        // A new Mac is made per call because a Mac instance holds state between init and doFinal.
        val mac = checkNotNull(macProvider.createMac(ALGORITHM)) { "$ALGORITHM is not available" }
        // The key and the text are both turned into UTF-8 bytes. Using a different encoding on
        // either side changes the signature.
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
        return base64Encoder.encode(mac.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
