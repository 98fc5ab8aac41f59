/*
 * Tracking event object that reports an icebreaker shuffle under a fixed Firebase event name.
 */
package de.bravivan.icebreaker.core.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object IceBreakerShuffleTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "icebreaker_shuffle"
}
