package de.bravivan.paywall.showroom.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Constant DwhEvent for a show room screen view, always filed under page_1.
 */
object ShowRoomScreenViewTrackingEvent : DwhEvent {
    override val category = "showroom"
    override val subcategory = "page_1"
    override val action = "screen_view"
}
