package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent once when the OTP verification screen is shown, before the first code is requested.
 */
data object VerificationOtpViewTrackingEvent : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    /**
     * Only this action string distinguishes it from the other OTP screen events.
     */
    override val action: String = "view"
}
