/*
 * Builds the "view_end" event for closing a partner profile, matching the open event's category
 * and subcategory.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class PartnerProfileCloseTrackingEvent(
    val partnerId: String,
    val trackingOrigin: TrackingOrigin,
    val matchingPoints: Int,
) : DwhEvent {
    override val category = "partner_profile"
    override val subcategory = "profile"
    override val action = "view_end"
    override val targetId: String = partnerId
    override val path = trackingOrigin.getPath()
    /**
     * Path and referrer both come from the origin, and the partner ID fills both targetId and cd1.
     */
    override val referrer = trackingOrigin.getReferrer()
    override val cd1: String = partnerId
    override val cd3: String = matchingPoints.toString()
}
