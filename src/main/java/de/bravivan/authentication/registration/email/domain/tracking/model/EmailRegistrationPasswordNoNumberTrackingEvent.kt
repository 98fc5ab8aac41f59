/*
 * Firebase event for a password entered at registration that contains no number.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationPasswordNoNumberTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "Registration_passwordInput_noNumber"
}
