package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * The tracking entry point of the use cases: sends one event, optionally with parameters, to the
 * app's trackers, or one event to the DWH tracking.
 */
interface TrackingService {

    /** Tracks [event] with [parameters] added to the event's own ones. */
    fun track(event: TrackingEvent, parameters: Collection<TrackingParameter> = emptySet())

    /** The same as [track]. */
    fun trackEvent(event: TrackingEvent, parameter: Collection<TrackingParameter> = emptySet())

    /** Sends [dwhEvent] to the DWH tracking. */
    fun trackDwhEvent(dwhEvent: DwhEvent)
}
