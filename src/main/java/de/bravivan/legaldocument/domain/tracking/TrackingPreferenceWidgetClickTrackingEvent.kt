/*
 * A click event for the configure button on the tracking page, with all four DwhEvent fields fixed
 * as constants.
 */
package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object TrackingPreferenceWidgetClickTrackingEvent : DwhEvent {
    override val category = "custom_optin"
    override val subcategory = "tracking_page"
    override val action = "click"
    override val targetId = "button_configure"
}
