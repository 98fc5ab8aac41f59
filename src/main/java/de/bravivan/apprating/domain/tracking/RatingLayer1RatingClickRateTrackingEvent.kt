/*
 * Records a click on the rate button of the rating request layer; category comes from the caller,
 * the rest is fixed.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1RatingClickRateTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_RATING_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "button_rate"
}
