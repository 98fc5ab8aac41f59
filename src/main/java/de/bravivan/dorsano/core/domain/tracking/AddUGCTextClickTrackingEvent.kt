/*
 * A singleton click event for customizing the lifestyle highlight on the own profile, taking its
 * category and subcategory from TrackingConstant.
 */
package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object AddUGCTextClickTrackingEvent : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = TrackingConstant.VALUE_SUBCATEGORY_LIFESTYLE_HIGHLIGHT
    override val action: String = "click"
    override val targetId: String = "button_customize_lifestyle_highlight"
}
