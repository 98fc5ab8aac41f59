/*
 * Tracking event for a share-button click on the result type page, in the shared category.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object ShareQuizResultTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = "result_type_page_share"
    override val action = "click"
    override val targetId: String = "button_share"
}
