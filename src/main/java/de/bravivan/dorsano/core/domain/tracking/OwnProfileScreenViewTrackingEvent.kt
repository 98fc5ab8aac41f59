package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent on every resume of the own profile screen, so returning to it counts as a new screen view.
 */
data object OwnProfileScreenViewTrackingEvent : DwhEvent {
    /**
     * Shared with other own-profile events; subcategory and action tell this one apart.
     */
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = "profile"
    override val action: String = "screen_view"
}
