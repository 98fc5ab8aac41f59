/*
 * Firebase success event that createSuccessEvent returns, tagged with the same "eMail" method as
 * the error events.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "registration"
    override val method = "eMail"
}
