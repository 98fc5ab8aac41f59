/*
 * Tracking event for the result-button click tied to the match list on the result type page.
 */
package de.bravivan.ralvarel.common.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object ResultTypeMatchListTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = "result_type_page_match_list"
    override val action = "click"
    override val targetId: String = "button_result"
}
