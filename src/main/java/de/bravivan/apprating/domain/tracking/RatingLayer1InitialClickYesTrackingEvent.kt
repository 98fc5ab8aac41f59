/*
 * Records a click on the yes button of the initial decision layer, with fixed subcategory, action
 * and targetId beside the category.
 */
package de.bravivan.apprating.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RatingLayer1InitialClickYesTrackingEvent(override val category: String) : DwhEvent {
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_INITIAL_DECISION_LAYER
    override val action: String = "click"
    override val targetId: String = "button_yes"
}
