/*
 * Tracking event for a cancel-button click while the quiz is being viewed, in the shared category.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object CancelQuizTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = "quiz_view_cancel"
    override val action = "click"
    override val targetId: String = "button_cancel"
}
