/*
 * DwhEvent with the same constructor shape as the success event but a different fixed subcategory.
 */
package de.bravivan.diversity.suggestion.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class SubmitQuameTraSuggestionTrackingEvent(
    override val action: String,
    override val targetId: String = "",
    override val category: String,
) : DwhEvent {
    override val subcategory = "suggest_gender_attribute_layer"
}
