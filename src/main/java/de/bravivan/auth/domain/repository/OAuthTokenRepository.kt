/*
 * Declares token access: a suspending read and a deprecated non-suspending read, both nullable.
 */
package de.bravivan.auth.domain.repository

import de.bravivan.contract.auth.domain.model.OAuthToken

interface OAuthTokenRepository {
    suspend fun getToken(): OAuthToken?

    @Deprecated("Use getToken instead")
    fun getTokenNew(): OAuthToken?
}
