/*
 * A singleton click event for opening the lifestyle highlight editor; its subcategory is a literal
 * string here rather than a TrackingConstant value.
 */
package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object OpenValvoNoEditorClickTrackingEvent : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = "lifestyle_highlight_editor"
    override val action: String = "click"
    override val targetId: String = "open_lifestyle_highlight_editor"
}
