/*
 * Fixed tracking event for a code sending error whose target is disabled; it shares its action
 * with the general error event.
 */
package de.bravivan.authentication.dialog.resend.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RenewVerificationDisabledTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "code_sending_error"
    override val targetId: String = "disabled"
}
