/*
 * Error event for a Google registration failure that has no code, reported as both DwhEvent and
 * FirebaseEvent; the fixed value unspecified takes the code's place in targetId and type.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object GoogleRegistrationUnspecifiedErrorTrackingEvent : DwhEvent, FirebaseEvent {
    override val category = "error"
    override val subcategory = "registration_error"
    override val targetId = "unspecified"
    override val path = "registration_screen"
    override val firebaseEventName = "registrationError"
    override val method = "google"
    override val type = "unspecified"
}
