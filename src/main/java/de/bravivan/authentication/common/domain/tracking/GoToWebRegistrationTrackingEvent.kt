/*
 * The same goToWeb Firebase event as the login variant, but with location registration.
 */
package de.bravivan.authentication.common.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoToWebRegistrationTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "goToWeb"
    override val location: String = "registration"
}
