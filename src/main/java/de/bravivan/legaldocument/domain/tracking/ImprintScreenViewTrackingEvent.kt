package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Screen view of the imprint document; it shares the category and action with the other settings
 * screen views.
 */
object ImprintScreenViewTrackingEvent : DwhEvent {
    override val category: String = TrackingValueConstants.VALUE_CATEGORY_SETTINGS
    /**
     * Only this value tells the imprint screen apart from the other settings screen views.
     */
    override val subcategory: String = "imprint_screen"
    override val action: String = "screen_view"
}
