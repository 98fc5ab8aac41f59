package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.dorsano.core.domain.tracking.TrackingConstant

/**
 * Back and cancel in the highlight picker are both reported as this one click.
 */
data object CancelButtonClickedTrackingEvent : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "click"
    /**
     * Fixed target id; back and cancel map here, so tracking cannot tell them apart.
     */
    override val targetId: String = "button_cancel"
}
