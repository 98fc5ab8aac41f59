package de.bravivan.authentication.verification.domain.model.tracking

import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_CATEGORY_AUTHENTICATION
import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the server accepted the code and the login succeeded.
 */
internal data object DeviceVerificationValidCodeTrackingEvent : DwhEvent {
    override val category: String = VALUE_CATEGORY_AUTHENTICATION
    override val subcategory: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
    /**
     * This shares category and subcategory with the other device verification events, so only the
     * action marks a successful code.
     */
    override val action: String = "authentication_valid"
}
