package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Sent each time the partner profile screen becomes visible, tagged with the path it was opened
 * from.
 */
data class PartnerProfileScreenViewTrackingEvent(
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category: String = "partner_profile"
    override val subcategory: String = "profile"
    override val action: String = "screen_view"
    /**
     * The path is the only constructor property, so two events with equal paths are equal.
     */
    override val path: String = trackingPath.value
}
