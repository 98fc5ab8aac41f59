/*
 * Declares suspend storage for the last used username; getUsername may yield null.
 */
package de.bravivan.authentication.common.domain

interface LastUsernameRepository {
    suspend fun getUsername(): String?
    suspend fun storeUsername(username: String)
}
