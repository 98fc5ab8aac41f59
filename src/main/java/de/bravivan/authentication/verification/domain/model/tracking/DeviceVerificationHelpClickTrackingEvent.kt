/*
 * Tracking event for a tap on the help link, reported as a DwhEvent with the shared authentication
 * category and subcategory and a fixed action and target.
 */
package de.bravivan.authentication.verification.domain.model.tracking

import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_CATEGORY_AUTHENTICATION
import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A single object suffices because no field varies.
 */
internal data object DeviceVerificationHelpClickTrackingEvent : DwhEvent {
    override val category: String = VALUE_CATEGORY_AUTHENTICATION
    override val subcategory: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
    override val action: String = "click"
    override val targetId: String = "link_help"
}
