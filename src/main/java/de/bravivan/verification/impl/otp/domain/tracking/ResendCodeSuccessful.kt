package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when a resend returned a new code, after the ResendOtpTrackingEvent click.
 */
data object ResendCodeSuccessful : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    /**
     * Only this action string distinguishes it from the other OTP screen events.
     */
    override val action: String = "resend_code_successful"
}
