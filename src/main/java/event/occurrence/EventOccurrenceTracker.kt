/*
 * Declares a store of event occurrences keyed by Int or nullable String ids. Suspend calls record,
 * count, reset and disable events and check occurrence over time, and two methods expose the
 * time-window check and the count as flows that can be observed.
 */
package event.occurrence

import kotlinx.coroutines.flow.Flow

interface EventOccurrenceTracker {
    suspend fun count(eventId: Int): Int

    suspend fun alreadyOccured(eventId: String?): Boolean

    suspend fun alreadyOccured(eventId: Int): Boolean

    suspend fun firstOccurred(eventId: Int): Boolean

    suspend fun firstOccurred(eventId: String?): Boolean

    suspend fun occurredNotInLast24Hours(eventId: Int): Boolean

    suspend fun fire(eventId: String?)

    suspend fun fire(eventId: Int)

    suspend fun reset(eventId: Int)

    suspend fun reset(eventId: String?)

    suspend fun disable(eventId: Int)

    suspend fun isDisabled(eventId: Int): Boolean

    suspend fun occurredInTimePeriod(eventId: String?, duration: Long): Boolean

    fun observeOccurredInTimePeriod(eventName: String, periodInMillis: Long): Flow<Boolean>

    fun observeCount(eventName: String?): Flow<Int>
}
