/*
 * Records an outside click on the initial decision layer; only the category passed in differs
 * between instances of this event.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1InitialClickOutsideTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_INITIAL_DECISION_LAYER
    override val action: String = "click"
    override val targetId: String = "outside"
}
