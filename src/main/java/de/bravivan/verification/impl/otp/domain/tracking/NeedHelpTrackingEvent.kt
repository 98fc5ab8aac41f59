/*
 * Fixed tracking event for a click on the help link, using the shared category and subcategory
 * constants as a single instance.
 */
package de.bravivan.verification.impl.otp.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object NeedHelpTrackingEvent : DwhEvent {
    override val category: String = CATEGORY_ADAPTIVE_BLOCKING
    override val subcategory: String = SUBCATEGORY_OTP_VERIFICATION_SCREEN
    override val action: String = "click"
    override val targetId: String = "link_help"
}
