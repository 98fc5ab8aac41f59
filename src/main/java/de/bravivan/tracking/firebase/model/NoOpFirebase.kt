/*
 * EventTracker that accepts both TrackingEvent types and discards every event.
 */
package de.bravivan.tracking.firebase.model

import app.analytics.impl.EventTracker
import de.bravivan.contract.tracking.core.model.TrackingEvent

object NoOpFirebase : EventTracker {
    override fun trackEvent(trackingEvent: TrackingEvent) {
        // NO_OP
    }

    /**
     * This overload takes the core-model TrackingEvent and also does nothing.
     */
    override fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent) {
        // NO_OP
    }
}
