package de.bravivan.authentication.verification.domain.model.tracking

import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_CATEGORY_AUTHENTICATION
import de.bravivan.authentication.verification.domain.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent once the last digit of the code is typed, right before the code is submitted.
 */
internal data object DeviceVerificationAllDigitsFilledTrackingEvent : DwhEvent {
    /**
     * Only the action tells this event apart from the other device verification events, which
     * share category and subcategory.
     */
    override val category: String = VALUE_CATEGORY_AUTHENTICATION
    override val subcategory: String = VALUE_SUBCATEGORY_AUTHENTICATION_SCREEN
    override val action: String = "all_digits_filled"
}
