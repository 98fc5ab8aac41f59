/*
 * Records a vibe check button click from discovery, where only the user and the snapshot vary.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class VibeCheckStartClickTrackingEvent(
    val userId: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "vibe_check_button"
    override val cd1 = userId
    /**
     * The snapshot id goes in cd2 here, while the like and view events put it in cd5.
     */
    override val cd2 = snapshotId
}
