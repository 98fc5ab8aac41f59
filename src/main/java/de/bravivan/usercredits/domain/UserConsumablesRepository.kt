/*
 * Suspending contract for loading a user's consumables, with an optional forceRefresh flag, plus a
 * reset call.
 */
package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult

interface UserConsumablesRepository {
    suspend fun getUserConsumables(forceRefresh: Boolean = false): UserConsumableResult
    fun reset()
}
