package de.bravivan.authentication.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when a login is answered with a blocked device verification, before the blocked dialog is
 * opened.
 */
data object DeviceVerificationBlockedTrackingEvent : DwhEvent {
    /**
     * Category and subcategory match RenewVerificationSuccessTrackingEvent; only the action tells
     * them apart.
     */
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "device_verification_blocked"
}
