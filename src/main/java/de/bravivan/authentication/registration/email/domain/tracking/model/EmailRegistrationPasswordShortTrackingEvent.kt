/*
 * Firebase event for a password entered at registration that is too short.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationPasswordShortTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "Registration_passwordInput_short"
}
