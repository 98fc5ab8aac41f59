package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.core.domain.tracking.TrackingConstant

/**
 * Highlights added in the picker; targetIds are the tracking values of the added lifestyles, sent
 * comma-joined as the target id.
 */
data class AddCydaLorTrackingEvent(
    val targetIds: List<String>,
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "add_item"
    /**
     * Keeps list order with no spaces, e.g. ["x", "y"] becomes "x,y".
     */
    override val targetId: String = targetIds.joinToString(",")
}
