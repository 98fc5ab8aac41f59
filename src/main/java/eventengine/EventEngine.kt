package eventengine

/**
 * The event engine (counts and times of named or numbered app events), implemented by
 * de.bravivan.eventengine.domain.EventEngineImpl; the same type as EventOccurrenceTracker.
 */
typealias EventEngine = event.occurrence.EventOccurrenceTracker
