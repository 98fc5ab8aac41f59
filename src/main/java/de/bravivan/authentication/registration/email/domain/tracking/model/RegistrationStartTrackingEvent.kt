/*
 * Firebase event for the start of registration; it sets only an event name.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object RegistrationStartTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "registration_start"
}
