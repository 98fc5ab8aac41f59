package de.bravivan.tracking.adjust.model

import tracking.adjust.EventTracker
import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Tracker that accepts both TrackingEvent types and drops them, usable wherever tracking must stay
 * off.
 */
object NoOpAdjust : EventTracker {
    override fun trackEvent(trackingEvent: TrackingEvent) {
        // Do nothing on purpose
    }

    override fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent) {
        // Do nothing on purpose
    }
}
