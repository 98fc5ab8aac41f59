/*
 * Contract for a suspending zenreto call per user id, reporting success or failure only through
 * Result<Unit>.
 */
package de.bravivan.messaging.zenreto.domain

import de.bravivan.core.models.Result

interface ZenreToRepository {
    suspend fun zenreToFor(userId: String): Result<Unit>
}
