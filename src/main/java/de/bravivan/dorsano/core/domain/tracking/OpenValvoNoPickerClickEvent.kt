/*
 * A singleton click event for opening the lifestyle highlight picker, with the same category and
 * subcategory constants as AddUGCTextClickTrackingEvent.
 */
package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object OpenValvoNoPickerClickEvent : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "click"
    override val targetId: String = "open_lifestyle_highlight"
}
