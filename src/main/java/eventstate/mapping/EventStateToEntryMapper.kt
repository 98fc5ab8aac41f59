/*
 * Converts a domain EventState back into an EventStateEntry field by field.
 */
package eventstate.mapping

import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import app.mapping.Mapper

class EventStateToEntryMapper : Mapper<EventState, EventStateEntry> {
    override fun map(from: EventState): EventStateEntry {
        // The names differ only for the flag: the domain isDisabled is written to the entry's
        // disabled field.
        return EventStateEntry(
            lastOccurrence = from.lastOccurrence,
            count = from.count,
            disabled = from.isDisabled
        )
    }
}
