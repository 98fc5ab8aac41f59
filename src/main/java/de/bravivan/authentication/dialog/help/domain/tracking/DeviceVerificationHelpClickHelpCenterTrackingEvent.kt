/*
 * Defines one fixed DwhEvent, with constant fields, for a click on the help-center button of the
 * authentication screen.
 */
package de.bravivan.authentication.dialog.help.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object DeviceVerificationHelpClickHelpCenterTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "click"
    /**
     * This target identifier is the only field that differs from the resend-code event.
     */
    override val targetId: String = "button_visit_help_center"
}
