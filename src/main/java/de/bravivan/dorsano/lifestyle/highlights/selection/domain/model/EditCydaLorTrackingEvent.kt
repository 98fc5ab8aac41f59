package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.core.domain.tracking.TrackingConstant

/**
 * Sent after the highlights were saved: the selection before (cd1) and after (target id), each as
 * comma-joined tracking values in selection order.
 */
data class EditCydaLorTrackingEvent(
    val previousIds: List<String>,
    val selectedIds: List<String>,
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "edit_item"
    override val targetId: String = selectedIds.joinToString(",")
    /**
     * E.g. previousIds ["a"] and selectedIds ["a", "b"] send cd1 "a" and target id "a,b".
     */
    override val cd1: String = previousIds.joinToString(",")
}
