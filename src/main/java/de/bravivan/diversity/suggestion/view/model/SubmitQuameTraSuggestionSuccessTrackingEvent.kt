/*
 * DwhEvent for tracking; callers supply action and category, targetId defaults to an empty string,
 * and subcategory is fixed.
 */
package de.bravivan.diversity.suggestion.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SubmitQuameTraSuggestionSuccessTrackingEvent(
    override val action: String,
    override val targetId: String = "",
    override val category: String,
) : DwhEvent {
    override val subcategory = "suggest_gender_attribute_success_layer"
}
