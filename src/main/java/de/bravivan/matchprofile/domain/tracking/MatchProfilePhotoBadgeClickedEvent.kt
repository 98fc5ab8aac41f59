/*
 * Models the DwhEvent for a click that opens the realtime photo badge tooltip; every field is a
 * fixed string except cd3 and path.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class MatchProfilePhotoBadgeClickedEvent(
    private val source: String,
    private val trackingPath: TrackingPath,
) : DwhEvent {
    /**
     * The caller's source is passed through unchanged, whereas the onboarding event fixes this
     * field to a constant.
     */
    override val cd3: String = source
    override val category: String = "realtime_photo_badge"
    override val subcategory: String = "tooltip"
    override val action: String = "click"
    override val targetId: String = "open_tooltip"
    override val path: String = trackingPath.value
}
