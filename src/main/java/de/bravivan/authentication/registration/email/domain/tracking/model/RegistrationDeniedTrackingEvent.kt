/*
 * Firebase event for a denied registration; it sets only an event name.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object RegistrationDeniedTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "registration_denied"
}
