/*
 * Data warehouse screen-view event for the scammer notification, with only the path taken from the
 * given TrackingPath.
 */
package tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

internal data class ScammerNotificationShowEvent(
    private val trackingPath: TrackingPath
) : DwhEvent {
    override val category = "communication"
    override val subcategory = "scammer_notification"
    override val action: String = "screen_view"
    override val path: String = trackingPath.value
}
