/*
 * Maps the app's tracking events, in either the interface form or the enum form, to
 * AdjustTrackingEvent values; any event with no Adjust counterpart becomes an event with an empty
 * id that is not trackable.
 */
package app.adjust

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.tracking.adjust.model.AdjustTrackingEvent

class AdjustTrackingEventMapper(private val adjustEventIdProvider: AdjustEventIdProvider) {

    fun toAdjustTrackingEvent(trackingEvent: TrackingEvent): AdjustTrackingEvent {
        // Only events that implement AdjustEvent carry an Adjust id, and their trackable flag is
        // passed through as is.
        return if (trackingEvent is AdjustEvent) {
            AdjustTrackingEvent(id = trackingEvent.adjustTrackingId, isTrackable = trackingEvent.isTrackable)
        } else {
            AdjustTrackingEvent(id = "", isTrackable = false)
        }
    }

    fun toAdjustTrackingEventFromEnum(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent): AdjustTrackingEvent {
        return when (trackingEvent) {
            de.bravivan.tracking.core.model.TrackingEvent.TEST_FINISH -> {
                // isTrackable is not set here, so this event takes the constructor's default.
                AdjustTrackingEvent(id = adjustEventIdProvider.testFinishEventId)
            }
            else -> {
                AdjustTrackingEvent(id = "", isTrackable = false)
            }
        }
    }
}
