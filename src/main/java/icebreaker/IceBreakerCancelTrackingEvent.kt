/*
 * A Firebase analytics event object with no parameters. Its name comes from a private constant
 * through the getter.
 */
package icebreaker

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object IceBreakerCancelTrackingEvent : FirebaseEvent {
    private val eventName: String = "icebreaker_cancel"
    override val firebaseEventName: String
        get() = eventName
}
