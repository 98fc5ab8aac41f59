/*
 * Builds the partner_profile matching_result view_start event for the DWH; apart from the action,
 * it maps its fields exactly as the view_end event does.
 */
package de.bravivan.soldafen.partner.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class MatchingResultScreenStartTrackingEvent(
    val partnerId: String,
    val matchingPoints: String,
    val trackingOrigin: TrackingOrigin,
) : DwhEvent {
    override val category: String = "partner_profile"

    override val subcategory: String = "matching_result"

    override val action: String = "view_start"

    override val targetId: String = partnerId

    override val cd1: String = partnerId

    /**
     * matchingPoints is copied as given; no formatting or validation happens here.
     */
    override val cd3: String = matchingPoints

    override val path: String = trackingOrigin.getPath()

    override val referrer: String = trackingOrigin.getReferrer()
}
