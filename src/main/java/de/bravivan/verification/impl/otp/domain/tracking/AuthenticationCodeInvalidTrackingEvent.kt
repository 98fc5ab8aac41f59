/*
 * Tracking event for an invalid authentication code, with a caller-supplied targetId and the
 * shared category and subcategory constants.
 */
package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AuthenticationCodeInvalidTrackingEvent(override val targetId: String) : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    override val action: String = "authentication_invalid"
}
