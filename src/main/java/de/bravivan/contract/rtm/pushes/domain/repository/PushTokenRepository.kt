/*
 * Declares a suspending lookup for a push token that may be null.
 */
package de.bravivan.contract.rtm.pushes.domain.repository

interface PushTokenRepository {
    suspend fun getToken(): String?
}
