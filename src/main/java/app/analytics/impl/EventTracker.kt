/*
 * Contract for dispatching tracking events from either of two event model types.
 */
package app.analytics.impl

import de.bravivan.contract.tracking.core.model.TrackingEvent

interface EventTracker {
    fun trackEvent(trackingEvent: TrackingEvent)
    fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent)
}
