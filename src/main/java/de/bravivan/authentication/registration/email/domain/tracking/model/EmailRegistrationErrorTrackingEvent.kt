/*
 * Describes a failed email registration as both a DWH and a Firebase event, keyed by the error
 * code.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class EmailRegistrationErrorTrackingEvent(code: Int) : DwhEvent, FirebaseEvent {
    override val category = "error"
    override val subcategory = "registration_error"
    /**
     * A code of 400 gives targetId "400" and type "400"; both fields always hold the same text.
     */
    override val targetId = code.toString()
    override val path = "registration_screen"
    override val firebaseEventName = "registrationError"
    override val method = "eMail"
    override val type: String = code.toString()
}
