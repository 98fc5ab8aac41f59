/*
 * Tracking event for a rejected code, reported as a DwhEvent with the shared authentication
 * category and subcategory; unlike the help-click event it changes per instance.
 */
package de.bravivan.authentication.verification.domain.model.tracking

import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_CATEGORY_AUTHENTICATION
import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
import de.bravivan.contract.tracking.core.model.DwhEvent

internal data class DeviceVerificationInvalidCodeTrackingEvent(val errorCode: String) : DwhEvent {
    /**
     * The error code is reported as the target id, so each distinct error code becomes a distinct
     * target.
     */
    override val targetId: String = errorCode
    override val category: String = VALUE_CATEGORY_AUTHENTICATION
    override val subcategory: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
    override val action: String = "authentication_invalid"
}
