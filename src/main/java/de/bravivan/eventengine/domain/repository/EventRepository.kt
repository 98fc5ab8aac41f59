/*
 * Keyed storage contract for event state: one-shot read, observable read as a Flow, and write.
 */
package de.bravivan.eventengine.domain.repository

import de.bravivan.eventengine.domain.model.EventState
import kotlinx.coroutines.flow.Flow

interface EventRepository {

    suspend fun get(key: String): EventState

    fun getObservable(key: String): Flow<EventState>

    suspend fun store(key: String, state: EventState)
}
