package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Screen view of the community guidelines document; it shares the category and action with the other settings
 * screen views.
 */
object CommunityGuidelinesScreenViewTrackingEvent : DwhEvent {
    override val category: String = TrackingValueConstants.VALUE_CATEGORY_SETTINGS
    /**
     * Only this value tells the guidelines screen apart from the other settings screen views.
     */
    override val subcategory: String = "communityguidelines_screen"
    override val action: String = "screen_view"
}
