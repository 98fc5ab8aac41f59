/*
 * Sent to both sinks when registration fails without a code. It matches
 * EmailRegistrationErrorTrackingEvent field for field, except that targetId and type are
 * "unspecified" instead of the code.
 */
package de.bravivan.authentication.registration.email.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

data object EmailRegistrationUnspecifiedErrorTrackingEvent : FirebaseEvent, DwhEvent {
    override val category: String = "error"
    override val subcategory: String = "registration_error"
    override val path: String = "registration_screen"
    override val targetId: String = "unspecified"
    override val firebaseEventName: String = "registrationError"
    override val method: String = "eMail"
    override val type: String = "unspecified"
}
