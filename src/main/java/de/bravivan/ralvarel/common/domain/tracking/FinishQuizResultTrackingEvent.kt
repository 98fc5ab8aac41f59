/*
 * Tracking event for a done-button click on the result type page, in the shared category.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object FinishQuizResultTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = "result_type_page_done"
    override val action = "click"
    override val targetId: String = "button_done"
}
