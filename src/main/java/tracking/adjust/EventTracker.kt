package tracking.adjust

import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Has two trackEvent overloads that take different TrackingEvent types from separate packages.
 */
interface EventTracker {
    fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent)
    fun trackEvent(event: TrackingEvent)
}
