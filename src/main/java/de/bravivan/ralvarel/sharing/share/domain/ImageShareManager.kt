/*
 * Declares a suspending conversion of a path string to a java.net.URI whose result may be null.
 */
package de.bravivan.ralvarel.sharing.share.domain

import java.net.URI

interface ImageShareManager {
    suspend fun createUri(path: String): URI?
}
