package tracking

import tracking.adjust4.EventTracker
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * Sends every event to every tracker in the set.
 */
class CompositeTrackingDispatcher(private val trackers: Set<EventTracker>) : TrackingDispatcher {

    override fun trackWithParameters(
        trackingEvent: TrackingEvent,
        additionalParameter: Set<TrackingParameter>
    ) {
        // The trackers run in iteration order. An exception from one tracker stops the trackers
        // after it.
        trackers.forEach { tracker ->
            tracker.trackWithParameters(
                trackingEvent,
                additionalParameter
            )
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        // Uses an empty parameter set so both entry points go through the same path.
        trackWithParameters(trackingEvent, setOf())
    }
}
