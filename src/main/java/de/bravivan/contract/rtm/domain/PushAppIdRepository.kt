/*
 * Declares a suspending lookup for a push app id that may be null.
 */
package de.bravivan.contract.rtm.domain

interface PushAppIdRepository {
    suspend fun getPushAppId(): String?
}
