/*
 * Records a click on the no button of the feedback request layer; as a data class, equality
 * depends only on category.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1FeedbackClickNoTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_FEEDBACK_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "button_no"
}
