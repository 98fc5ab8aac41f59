/*
 * Screen-view tracking event for the tos_screen subcategory, also filed under the settings
 * category.
 */
package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object TosScreenViewTrackingEvent : DwhEvent {
    override val category: String = TrackingValueConstants.VALUE_CATEGORY_SETTINGS
    override val subcategory: String = "tos_screen"
    override val action: String = "screen_view"
}
