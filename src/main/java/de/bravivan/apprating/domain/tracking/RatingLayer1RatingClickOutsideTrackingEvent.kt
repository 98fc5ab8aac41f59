/*
 * Records an outside click on the rating request layer, sending the given category with constant
 * subcategory, click action and target.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1RatingClickOutsideTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_RATING_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "outside"
}
