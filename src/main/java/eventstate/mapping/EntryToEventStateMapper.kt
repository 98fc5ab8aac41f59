/*
 * Converts a stored EventStateEntry into a domain EventState, giving each missing field a default.
 */
package eventstate.mapping

import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import app.mapping.Mapper

class EntryToEventStateMapper : Mapper<EventStateEntry, EventState> {
    override fun map(from: EventStateEntry): EventState {
        // Null lastOccurrence and count become 0 and a null disabled becomes false, so an entry
        // with every field null maps to EventState(0, 0, false).
        return EventState(
            lastOccurrence = from.lastOccurrence ?: 0,
            count = from.count ?: 0,
            isDisabled = from.disabled ?: false
        )
    }
}
