/*
 * Models the DwhEvent for viewing the realtime photo badge tooltip. It shares category,
 * subcategory and targetId with the badge click event, but uses a view action and a fixed cd3, so
 * only the tracking path varies.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

private const val ACTION_TOOLTIP_VIEW = "tooltip_view"

data class MatchProfilePhotoBadgeOnboardingEvent(
    private val trackingPath: TrackingPath,
) : DwhEvent {
    override val category: String = "realtime_photo_badge"
    override val subcategory: String = "tooltip"
    override val action: String = ACTION_TOOLTIP_VIEW
    override val targetId: String = "open_tooltip"
    override val cd3: String = "profile_picture"
    override val path: String = trackingPath.value
}
