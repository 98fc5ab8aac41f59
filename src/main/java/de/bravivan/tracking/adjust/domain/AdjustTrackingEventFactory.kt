/*
 * Turns two kinds of tracking event into AdjustTrackingEvent values. One overload copies what the
 * event carries itself, and the other looks ids up in the injected AdjustEventIdProvider. Input
 * that neither overload matches falls back to an empty id with false.
 */
package de.bravivan.tracking.adjust.domain

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.tracking.adjust.model.AdjustTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent.PAYMENT_ADDRESSDATA
import de.bravivan.tracking.core.model.TrackingEvent.SUCCESSFUL_IN_APP_PURCHASE
import de.bravivan.tracking.core.model.TrackingEvent.TEST_FINISH

class AdjustTrackingEventFactory(
    private val adjustEventIdProvider: AdjustEventIdProvider
) {

    fun create(trackingEvent: TrackingEvent): AdjustTrackingEvent {
        // Only events implementing AdjustEvent carry their own id and isTrackable flag, and both
        // are copied across.
        return if (trackingEvent is AdjustEvent) {
            AdjustTrackingEvent(trackingEvent.adjustTrackingId, trackingEvent.isTrackable)
        } else {
            AdjustTrackingEvent("", false)
        }
    }

    fun create(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent): AdjustTrackingEvent {
        return when(trackingEvent) {
            TEST_FINISH -> AdjustTrackingEvent(adjustEventIdProvider.testFinishEventID)
            // Address data and in-app purchase both map to the same order event id.
            PAYMENT_ADDRESSDATA -> AdjustTrackingEvent(adjustEventIdProvider.orderEventId)
            SUCCESSFUL_IN_APP_PURCHASE -> AdjustTrackingEvent(adjustEventIdProvider.orderEventId)
            else -> AdjustTrackingEvent("", false)
        }
    }
}
