/*
 * A DwhEvent for viewing the popup: the fixed fields match the close event except action, and cd1
 * comes from the status tracking name.
 */
package app.brabetor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * View counterpart of BrabeTorPopupCloseEvent; the path comes from the TrackingPath.
 */
data class BrabeTorPopupViewEvent(
    private val trackingPath: TrackingPath,
    private val statusTrackingName: String?,
) : DwhEvent {
    override val category: String? = "communication"
    override val subcategory: String? = "like_scarcity_ufo_bar"
    /**
     * This value is the only field that differs from the close event.
     */
    override val action: String? = "view"
    override val cd1: String? = statusTrackingName
    override val path = trackingPath.value
}
