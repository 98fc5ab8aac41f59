/*
 * Describes a failed Google registration as both a DwhEvent and a FirebaseEvent; the error code,
 * turned into text, fills both targetId and type.
 */
package de.bravivan.authentication.registration.zentevan.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class GoogleRegistrationErrorTrackingEvent(errorCode: Int) : DwhEvent, FirebaseEvent {
    override val category = "error"
    override val subcategory = "registration_error"
    /**
     * This is converted once at construction; for example, code 400 gives "400".
     */
    override val targetId = errorCode.toString()
    override val path = "registration_screen"
    override val firebaseEventName = "registrationError"
    override val method: String = "google"
    override val type: String = errorCode.toString()
}
