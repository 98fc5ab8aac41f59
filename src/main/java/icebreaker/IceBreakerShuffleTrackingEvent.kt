/*
 * A Firebase analytics event object with no parameters. Its name comes from a private constant
 * through the getter.
 */
package icebreaker

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object IceBreakerShuffleTrackingEvent : FirebaseEvent {
    private val eventName = "icebreaker_shuffle"
    override val firebaseEventName: String
        get() = eventName
}
