/*
 * Records a click on the no button of the initial decision layer, tagged with the caller's
 * category and fixed click fields.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1InitialClickNoTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_INITIAL_DECISION_LAYER
    override val action: String = "click"
    override val targetId: String = "button_no"
}
