/*
 * Firebase-only success event for a Google registration, one shared object without error fields.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoogleRegistrationTrackingEvent : FirebaseEvent {
    override val firebaseEventName = "registration"
    override val method: String = "google"
}
