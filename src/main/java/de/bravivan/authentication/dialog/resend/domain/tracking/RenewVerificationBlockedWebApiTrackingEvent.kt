/*
 * Fixed tracking event for code sending blocked with target web_api; it has the same category,
 * subcategory and action as the other blocked event.
 */
package de.bravivan.authentication.dialog.resend.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RenewVerificationBlockedWebApiTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "code_sending_blocked"
    override val targetId: String =  "web_api"
}
