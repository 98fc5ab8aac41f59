/*
 * Fixed tracking event recording a click on the resend confirm button; as a data object it has one
 * shared instance.
 */
package de.bravivan.authentication.dialog.resend.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object DeviceVerificationResendCodeConfirmTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "click"
    override val targetId: String = "button_confirm_resend"
}
