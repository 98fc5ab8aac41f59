package de.bravivan.authentication.dialog.resend.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when a new verification code was sent successfully; same category and subcategory as the
 * other renew outcomes.
 */
data object RenewVerificationSuccessTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    /**
     * The action code_sent alone distinguishes it from other authentication_screen events, such as
     * a blocked device verification.
     */
    override val action: String = "code_sent"
}
