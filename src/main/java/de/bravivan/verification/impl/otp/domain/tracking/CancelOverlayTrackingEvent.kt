/*
 * Fixed tracking event for a click on the cancel button, using the shared category and subcategory
 * constants as a single instance.
 */
package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object CancelOverlayTrackingEvent : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    override val action: String = "click"
    override val targetId: String = "button_cancel"
}
