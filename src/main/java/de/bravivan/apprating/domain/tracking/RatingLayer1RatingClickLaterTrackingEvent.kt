/*
 * Records a click on the later button of the rating request layer; the caller's category is the
 * one variable field.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1RatingClickLaterTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_RATING_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "button_later"
}
