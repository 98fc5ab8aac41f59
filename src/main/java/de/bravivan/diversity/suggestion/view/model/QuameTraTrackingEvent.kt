/*
 * DwhEvent for tracking; callers supply action and category, and subcategory is fixed.
 */
package de.bravivan.diversity.suggestion.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class QuameTraTrackingEvent(
    override val action: String,
    override val targetId: String = "",
    override val category: String,
) : DwhEvent {
    /**
     * Declared in the body, so data-class equals, hashCode and toString ignore it.
     */
    override val subcategory = "gender_attribute_layer"
}
