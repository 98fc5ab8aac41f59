/*
 * A DwhEvent for closing the popup: category, subcategory and action are fixed strings, while cd1
 * and path come from the constructor arguments.
 */
package app.brabetor.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Close counterpart of BrabeTorPopupViewEvent, with the same category, subcategory and cd1.
 */
data class BrabeTorPopupCloseEvent(
    private val trackingPath: TrackingPath,
    private val statusTrackingName: String?,
) : DwhEvent {
    override val category: String? = "communication"
    override val subcategory: String? = "like_scarcity_ufo_bar"
    override val action: String? = "close"
    /**
     * Null when no status tracking name is passed, because cd1 passes the argument through
     * unchanged.
     */
    override val cd1: String? = statusTrackingName
    override val path: String = trackingPath.value
}
