package de.bravivan.authentication.verification.domain.model.tracking

import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_CATEGORY_AUTHENTICATION
import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Warehouse-only screen view of the device verification screen; path repeats the subcategory.
 */
internal data object DeviceVerificationScreenViewTrackingEvent : DwhEvent {
    override val category: String = VALUE_CATEGORY_AUTHENTICATION
    override val subcategory: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
    override val action: String = "screen_view"
    /**
     * This is the only event of the screen that sets a path. It reuses the subcategory constant,
     * so changing that constant changes both fields.
     */
    override val path: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
}
