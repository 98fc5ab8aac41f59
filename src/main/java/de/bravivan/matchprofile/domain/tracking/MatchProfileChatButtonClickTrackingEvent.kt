/*
 * Describes a click on the button that opens the partner-actions bottom sheet, reporting the
 * partner id and a path taken from the tracking origin.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class MatchProfileChatButtonClickTrackingEvent(
    private val trackingOrigin: TrackingOrigin,
    private val partnerId: String
) : DwhEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "open_bottomsheet"
    override val action: String = "click"
    override val targetId: String = "FAB_bottomsheet"

    /**
     * Evaluated on every read through the origin's getPath().
     */
    override val path: String
        get() = trackingOrigin.getPath()

    override val cd1: String
        get() = partnerId
}
