/*
 * Defines a fixed click event for the SMS verification badge tooltip; only the tracking path
 * varies between instances.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * When match profile SMS badge is clicked
 *
 */
data class MatchProfileSMSBadgeClickedEvent(
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category = "sms_verification_badge"
    override val subcategory = "tooltip"
    override val action = "click"
    override val targetId = "open_tooltip"
    /**
     * cd3 is always "profile_picture" and is not derived from any input.
     */
    override val cd3 = "profile_picture"
    override val path: String = trackingPath.value
}
