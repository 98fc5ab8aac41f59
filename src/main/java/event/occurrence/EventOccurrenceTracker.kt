package event.occurrence

import kotlinx.coroutines.flow.Flow

/**
 * Methods overloaded by name and by id are separate ways of naming an event; the observe methods
 * return flows that emit again as the stored data changes.
 */
interface EventOccurrenceTracker {
    suspend fun count(id: Int): Int

    suspend fun alreadyOccured(name: String): Boolean

    suspend fun alreadyOccured(id: Int): Boolean

    suspend fun firstOccurred(id: Int): Boolean

    suspend fun firstOccurred(name: String): Boolean

    suspend fun occurredNotInLast24Hours(id: Int): Boolean

    suspend fun fire(name: String)

    suspend fun fire(id: Int)

    suspend fun reset(id: Int)

    suspend fun reset(name: String)

    suspend fun disable(id: Int)

    suspend fun isDisabled(id: Int): Boolean

    suspend fun occurredInTimePeriod(name: String, timePeriodMillis: Long): Boolean

    fun observeOccurredInTimePeriod(name: String, timePeriodMillis: Long): Flow<Boolean>

    fun observeCount(name: String): Flow<Int>
}
