/*
 * Supplies an MD5 MessageDigest through a companion function on an otherwise empty interface.
 */
package app.security.hash

import java.security.MessageDigest

interface Md5MessageDigestProvider {
    companion object {
        fun getDigest(): MessageDigest {
            return MessageDigest.getInstance("MD5")
        }
    }
}
