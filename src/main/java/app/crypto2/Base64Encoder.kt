package app.crypto2

import android.util.Base64

/**
 * Base64 without line breaks, as HTTP header values need it: the Basic auth credentials and the
 * Cloudflare signature are both sent through it.
 */
class Base64Encoder {
    fun encode(text: String): String = encode(text.toByteArray(Charsets.UTF_8))

    /**
     * Without NO_WRAP, Android inserts newlines, including one at the end.
     */
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
