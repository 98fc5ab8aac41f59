package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The counterpart of AuthenticationCodeInvalidTrackingEvent, sent once a submitted code is
 * accepted; it carries no targetId.
 */
data object AuthenticationCodeValidTrackingEvent : DwhEvent {
    /**
     * Shares category and subcategory with the other OTP screen events, so the action alone tells
     * them apart.
     */
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    override val action: String = "authentication_valid"
}
