/*
 * Records a click on the feedback button of the feedback request layer; the caller supplies
 * category, every other field is fixed.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1FeedbackClickFeedbackTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_FEEDBACK_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "button_feedback"
}
