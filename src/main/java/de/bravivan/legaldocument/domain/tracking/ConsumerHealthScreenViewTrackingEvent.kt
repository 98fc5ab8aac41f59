/*
 * Screen-view tracking event for the healthprivacy_screen subcategory, filed under the shared
 * settings category.
 */
package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object ConsumerHealthScreenViewTrackingEvent : DwhEvent {
    override val category: String = TrackingValueConstants.VALUE_CATEGORY_SETTINGS
    override val subcategory: String = "healthprivacy_screen"
    override val action: String = "screen_view"
}
