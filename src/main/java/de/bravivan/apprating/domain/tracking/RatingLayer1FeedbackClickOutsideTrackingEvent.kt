/*
 * Records an outside click on the feedback request layer; subcategory, action and targetId are the
 * same for every instance.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1FeedbackClickOutsideTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_FEEDBACK_REQUEST_LAYER
    override val action: String = "click"
    override val targetId: String = "outside"
}
