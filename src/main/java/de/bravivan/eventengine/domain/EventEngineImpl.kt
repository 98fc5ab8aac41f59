package de.bravivan.eventengine.domain

import android.content.res.Resources
import app.time2.TimeSource
import de.bravivan.eventengine.domain.model.EventState
import de.bravivan.eventengine.domain.repository.EventRepository
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000.
 */
private const val ONE_DAY_MS = 24 * 60 * 60 * 1000L

/**
 * Event engine implementation, based on a "name-based" event
 * algorithm, where each event is associated to a unique event
 * name and an associated counter which increases every time the
 * event was fired by the client.
 */
class EventEngineImpl(
    private val resources: Resources,

    // Time provider
    private val timeProvider: TimeSource,
    private val repository: EventRepository
) : EventOccurrenceTracker {

    /**
     * Fires the event of the specified ID.
     * Empty or null IDs are ignored.
     */
    override suspend fun fire(eventId: String?) {
        // The same empty check guards reset, getEventState and observeEventState, so all lookups
        // agree on which names are ignored.
        if (eventId != null && !eventId.isEmpty()) {
            fireEvent(eventId)
        }
    }

    /**
     * Return the number of event notifies for the event of
     * the specified ID.
     */
    suspend fun count(eventId: String?): Int {
        // Return count of the given event, or -1 if unknown
        return getEventState(eventId).countOrDefault()
    }

    /**
     * Returns the observable number of event notifies for the event of
     * the specified name.
     * Emits -1 if no state is available for the given event name.
     */
    override fun observeCount(eventName: String?): Flow<Int> = observeEventState(eventName).map { it.countOrDefault() }

    /**
     * Resets the counter for the event of the specified name.
     */
    override suspend fun reset(eventId: String?) {
        // Reset stores a fresh default state rather than deleting it, so later lookups find a
        // state object again.
        if (eventId != null && !eventId.isEmpty()) {
            resetEvent(eventId)
        }
    }

    /**
     * Check if the specified event was fired at any time
     *
     * @param eventId Id of the event that should be checked
     * @return True if any event with the given id was already fired previously
     */
    override suspend fun alreadyOccured(eventId: String?): Boolean {
        // The inner return exits the whole function with the count test; false is returned only
        // when no state exists for the id.
        return getEventState(eventId)?.let {
            return it.count > 0
        } ?: false
    }

    /**
     * Check if the event was fired for the first time
     */
    override suspend fun firstOccurred(eventId: String?): Boolean {
        // True only while the count is exactly 1, so it turns false again after a second fire and
        // true again after a reset followed by one fire.
        return getEventState(eventId)?.let {
            return it.count == 1
        } ?: false
    }

    /**
     * Check if an event has been last recorded in the given time period
     *
     * @param eventId Id of the event that should be checked
     * @param duration The time period in milliseconds in which the event must be fired
     * @return True if the event was fired within the specified time period
     */
    override suspend fun occurredInTimePeriod(eventId: String?, duration: Long): Boolean {
        // Strict comparison: with duration 1000 and lastOccurrence 1000 ms ago, this returns
        // false. A duration of 0 or less always gives false unless the clock runs backwards.
        return getEventState(eventId).occurredInTimePeriod(duration)
    }

    /**
     * Check if an event has been fired within the given time period
     *
     * @param eventName Name of the event that should be checked
     * @param periodInMillis The time period in milliseconds in which the event must be fired
     *
     * @return Flow emitting true if the event was fired within the specified time period
     */
    override fun observeOccurredInTimePeriod(eventName: String, periodInMillis: Long): Flow<Boolean> =
        observeEventState(eventName).map { it.occurredInTimePeriod(periodInMillis) }

    /**
     * Unlike occurredInTimePeriod, this is inclusive at the boundary: an event last fired exactly
     * 86400000 ms ago counts as not in the last 24 hours. With no state it returns false, not
     * true.
     */
    override suspend fun occurredNotInLast24Hours(eventId: Int): Boolean {
        val eventName = resources.getString(eventId)
        return getEventState(eventName)?.let {
            // 24 hours in milliseconds
            return (timeProvider.getCurrentMillis() - it.lastOccurrence) >= 86400000L
        } ?: false
    }

    override suspend fun disable(eventId: Int) {
        val eventName = resources.getString(eventId)
        // An empty resource string is skipped so the repository is never asked to store state
        // under an empty name.
        if (eventName.length > 0) {
            disableEvent(eventName)
        }
    }

    /**
     * Without stored state the event is reported as enabled.
     */
    override suspend fun isDisabled(eventId: Int): Boolean = getEventState(resources.getString(eventId))?.isDisabled ?: false

    override suspend fun reset(eventId: Int) = reset(resources.getString(eventId))

    override suspend fun alreadyOccured(eventId: Int): Boolean = alreadyOccured(resources.getString(eventId))

    override suspend fun fire(eventId: Int) = fire(resources.getString(eventId))

    override suspend fun firstOccurred(eventId: Int): Boolean = firstOccurred(resources.getString(eventId))

    override suspend fun count(eventId: Int): Int = count(resources.getString(eventId))

    fun observeCount(eventId: Int): Flow<Int> = observeCount(resources.getString(eventId))

    /**
     * Null or empty names return null without touching the repository, which callers treat as
     * "never fired".
     */
    private suspend fun getEventState(eventId: String?): EventState? {
        return if (eventId != null && !eventId.isEmpty()) repository.get(eventId) else null
    }

    /**
     * Null or empty names never reach the repository; observers get a single null, which maps to
     * -1 for counts and false for time-period checks.
     */
    private fun observeEventState(eventId: String?): Flow<EventState?> = if (eventId != null && !eventId.isEmpty()) {
        repository.getObservable(eventId)
    } else {
        flowOf(null)
    }

    /**
     * Fires an event with the specified event name
     */
    private suspend fun fireEvent(eventId: String) {
        // Get the stored state of the event,
        // update it with the current timestamp
        // and store it back
        val eventState = repository.get(eventId)
        // The repository state is read, changed, then stored as two separate suspending calls, so
        // two concurrent fires of the same event can both read the old state and one update is
        // lost.
        eventState.update(timeProvider.getCurrentMillis())
        repository.store(eventId, eventState)
    }

    /**
     * Disables an event with the specified event name
     */
    private suspend fun disableEvent(eventId: String) {
        // Fetch current state of the event
        val eventState = repository.get(eventId)
        // Disable the event
        eventState.disable()
        // Store the state back to repository
        repository.store(eventId, eventState)
    }

    /**
     * Reset the event with the given name
     */
    private suspend fun resetEvent(eventId: String) {
        // Store a fresh default state back to repository
        EventState().also { repository.store(eventId, it) }
    }


    /**
     * Requests the count and returns -1 if null
     *
     * @return count value or -1
     */
    private fun EventState?.countOrDefault(): Int {
        // If no state is available, return -1
        return this?.count() ?: -1
    }

    /**
     * Helper function to verify is occurred in time
     *
     * @param duration duration reference to check
     *
     * @return true if is occurred
     */
    private fun EventState?.occurredInTimePeriod(duration: Long): Boolean {
        // Return yes if event was fired
        // and the last notify timestamp was within
        // the given duration
        return (this != null && (timeProvider.getCurrentMillis() - this.lastOccurrence) < duration)
    }
}
