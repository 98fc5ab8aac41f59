/*
 * Tracking event for a code submission, with action "submit", cd2 taken from the constructor, and
 * the shared category and subcategory.
 */
package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SubmitCodeTrackingEvent(override val cd2: String) : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    override val action: String = "submit"
}
