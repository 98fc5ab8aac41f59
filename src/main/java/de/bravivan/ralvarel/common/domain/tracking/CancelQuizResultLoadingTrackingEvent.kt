/*
 * Tracking event for a cancel-button click on the quiz result loading page, in the shared
 * category.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object CancelQuizResultLoadingTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = "load_page_cancel"
    override val action = "click"
    override val targetId: String = "button_cancel"
}
