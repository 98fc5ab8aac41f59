package tracking

import tracking.adjust4.EventTracker
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * Sends every event to every tracker in the set.
 */
class CompositeTrackingDispatcher(private val trackers: Set<EventTracker>) : TrackingDispatcher, TrackingService {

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

    // The TrackingService entry points of the use cases go through the same trackers.
    override fun track(event: TrackingEvent, parameters: Collection<TrackingParameter>) {
        trackWithParameters(event, parameters.toSet())
    }

    override fun trackEvent(event: TrackingEvent, parameter: Collection<TrackingParameter>) {
        trackWithParameters(event, parameter.toSet())
    }

    // Every tracker gets the event; the DWH tracker sends it, the others handle it as they do any
    // event of the older event type.
    override fun trackDwhEvent(dwhEvent: DwhEvent) {
        trackers.forEach { tracker -> tracker.trackEvent(dwhEvent) }
    }
}
