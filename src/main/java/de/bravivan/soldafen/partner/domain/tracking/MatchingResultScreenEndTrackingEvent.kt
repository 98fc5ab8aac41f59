/*
 * Builds the partner_profile matching_result view_end event for the DWH, reporting the partner as
 * both target and first custom dimension and the matching points as the third.
 */
package de.bravivan.soldafen.partner.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class MatchingResultScreenEndTrackingEvent(
    val partnerId: String,
    val matchingPoints: String,
    val trackingOrigin: TrackingOrigin,
) : DwhEvent {
    override val category: String = "partner_profile"

    override val subcategory: String = "matching_result"

    override val action: String = "view_end"

    override val targetId: String = partnerId

    override val cd1: String = partnerId

    override val cd3: String = matchingPoints

    /**
     * Path and referrer come from the supplied tracking origin.
     */
    override val path: String = trackingOrigin.getPath()

    override val referrer: String = trackingOrigin.getReferrer()
}
