/*
 * Declares the two tracking entry points: one that takes extra parameters and one for a bare
 * event.
 */
package tracking

import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

interface TrackingDispatcher {
    fun trackWithParameters(
        trackingEvent: TrackingEvent,
        additionalParameter: Set<TrackingParameter>
    )

    fun trackEvent(trackingEvent: TrackingEvent)
}
