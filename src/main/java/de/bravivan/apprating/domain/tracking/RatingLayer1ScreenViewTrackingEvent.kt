package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Subcategory is required here; category and targetId default to null when not given.
 */
data class RatingLayer1ScreenViewTrackingEvent(
    override val subcategory: String,
    override val category: String? = null,
    override val targetId: String? = null
) : DwhEvent {
    override val action: String = "screen_view"
}
