package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.core.domain.tracking.TrackingConstant

/**
 * Highlights removed in the picker; targetIds are the tracking values of the removed lifestyles,
 * sent comma-joined as the target id.
 */
data class RemoveValvoNoTrackingEvent(
    val targetIds: List<String>,
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "remove_item"
    /**
     * Joined like the add event, e.g. ["x", "y"] becomes "x,y"; only the action differs.
     */
    override val targetId: String = targetIds.joinToString(",")
}
