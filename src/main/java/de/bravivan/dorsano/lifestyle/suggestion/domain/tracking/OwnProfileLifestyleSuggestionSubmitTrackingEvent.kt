/*
 * Defines one DwhEvent whose subcategory and cd1 come from the caller while its other fields are
 * constants.
 */
package de.bravivan.dorsano.lifestyle.suggestion.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class OwnProfileLifestyleSuggestionSubmitTrackingEvent(
    override val subcategory: String,
    override val cd1: String
) : DwhEvent {
    /**
     * Every instance reports category own_profile, action click and target suggest_item.
     */
    override val category: String
        get() = "own_profile"
    override val action: String
        get() = "click"
    override val targetId: String
        get() = "suggest_item"
}
