/*
 * Defines one fixed DwhEvent, with constant fields, for a click on the resend-code button of the
 * authentication screen.
 */
package de.bravivan.authentication.dialog.help.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object DeviceVerificationHelpClickResendCodeTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "click"
    /**
     * Only this target identifier differs from the help-center event.
     */
    override val targetId: String = "button_resend_code"
}
