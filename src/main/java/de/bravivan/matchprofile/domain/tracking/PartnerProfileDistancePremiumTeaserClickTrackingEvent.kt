/*
 * Builds the click event for the distance premium teaser on a partner profile, filed under the
 * "premium_trigger" category.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class PartnerProfileDistancePremiumTeaserClickTrackingEvent(
    private val partnerId: String,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "premium_trigger"
    override val subcategory: String = "partner_profile"
    override val action: String = "click"
    override val targetId: String = "distance"
    /**
     * Only cd1 is set among the custom dimensions, and it holds the partner ID.
     */
    override val cd1: String = partnerId
    override val path = trackingPath.value
}
