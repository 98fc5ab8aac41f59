/*
 * Firebase event for a password entered at registration that contains no letter.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationPasswordNotLetterTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "Registration_passwordInput_noLetter"
}
