package app.tracking.scarcity

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * View of the celebration dialog; the path is the tracking path it was opened from.
 */
data class BrabeTorCelebrationViewEvent(
    private val trackingPath: String,
) : DwhEvent {
    override val category: String? = "communication"
    override val subcategory: String? = "like_scarcity_celebration"
    override val action: String? = "view"
    /**
     * The path comes from the caller rather than being fixed.
     */
    override val path: String = trackingPath
}
