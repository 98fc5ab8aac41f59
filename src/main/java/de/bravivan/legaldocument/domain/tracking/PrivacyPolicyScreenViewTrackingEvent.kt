package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Screen view of the privacy policy document; it shares the category and action with the other settings
 * screen views.
 */
object PrivacyPolicyScreenViewTrackingEvent : DwhEvent {
    override val category: String = TrackingValueConstants.VALUE_CATEGORY_SETTINGS
    /**
     * Only this value tells the privacy screen apart from the other settings screen views.
     */
    override val subcategory: String = "privacy_screen"
    override val action: String = "screen_view"
}
