package de.bravivan.soldafen.user.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the own personality result screen is shown. Category and subcategory are those of
 * the screen's other events (DwhPersonalityResultTracker).
 */
object PersonalityResultScreenViewTrackingEvent : DwhEvent {
    override val category = "own_profile"
    override val subcategory = "personalitytest_result"
    /**
     * Fixed values, so every showing of the screen reports the same event.
     */
    override val action = "screen_view"
}
