/*
 * A singleton event for sorting profile questions on the own profile; it overrides no targetId and
 * keeps whatever DwhEvent itself defines.
 */
package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object SortProfileQuestionTrackingEvent: DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = "profile_questions"
    override val action: String = "sort_item"
}
