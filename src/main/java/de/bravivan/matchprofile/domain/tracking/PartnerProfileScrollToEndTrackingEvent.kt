/*
 * Builds the view event sent when a partner profile is scrolled to its end. The category and
 * action come from TrackingConstants, and the target is a fixed literal.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class PartnerProfileScrollToEndTrackingEvent(
    private val targetChiffre: String,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = TrackingConstants.CATEGORY_VALUE_PARTNER_PROFILE
    override val action: String = TrackingConstants.ACTION_VIEW
    override val targetId: String = "end_of_profile"
    /**
     * The profile's chiffre passed in is reported as cd1.
     */
    override val cd1: String = targetChiffre
    override val path: String = trackingPath.value
}
