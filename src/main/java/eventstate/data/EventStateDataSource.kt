/*
 * Declares the key-based save, one-shot read and observable read of event state entries that the
 * repository depends on.
 */
package eventstate.data

import de.bravivan.eventengine.data.model.EventStateEntry
import kotlinx.coroutines.flow.Flow

interface EventStateDataSource {
    suspend fun save(eventKey: String, entry: EventStateEntry)
    suspend fun get(eventKey: String): EventStateEntry
    fun getObservable(eventKey: String): Flow<EventStateEntry>
}
