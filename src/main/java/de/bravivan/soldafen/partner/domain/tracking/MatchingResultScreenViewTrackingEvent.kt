package de.bravivan.soldafen.partner.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the matching result screen is shown. Category and subcategory are those of the
 * screen's start and end events.
 */
object MatchingResultScreenViewTrackingEvent : DwhEvent {
    /**
     * A plain object, so every screen view reports these same fixed values.
     */
    override val category = "partner_profile"
    override val subcategory = "matching_result"
    override val action = "screen_view"
}
