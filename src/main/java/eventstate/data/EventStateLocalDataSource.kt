/*
 * Backs the event state data source with a preference store. Each EventStateEntry is keyed by its
 * event key, and a default-constructed entry is passed as the read fallback.
 */
package eventstate.data

import app.preferences.PreferenceStore
import de.bravivan.eventengine.data.model.EventStateEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class EventStateLocalDataSource(private val localStorage: PreferenceStore) :
    EventStateDataSource {

    override suspend fun save(eventKey: String, entry: EventStateEntry) {
        localStorage.setValue(eventKey, entry, EventStateEntry::class.java)
    }

    override suspend fun get(eventKey: String): EventStateEntry =
        localStorage.getValueOrDefault(eventKey, EventStateEntry::class.java, EventStateEntry())

    /**
     * Null emissions are also swapped for a fresh default entry, so observers only ever receive
     * non-null entries.
     */
    override fun getObservable(eventKey: String): Flow<EventStateEntry> =
        localStorage.observeValue(eventKey, EventStateEntry::class.java, EventStateEntry()).map { it ?: EventStateEntry() }
}
