/*
 * Common contract for event trackers: report a current or deprecated event, and apply a tracking
 * configuration.
 */
package tracking.adjust4

import de.bravivan.contract.tracking.core.model.TrackingEvent as DeprecatedTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.config.TrackingConfig

interface EventTracker {
    fun trackWithParameters(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>)

    fun trackEvent(trackingEvent: DeprecatedTrackingEvent)

    fun configure(config: TrackingConfig)
}
