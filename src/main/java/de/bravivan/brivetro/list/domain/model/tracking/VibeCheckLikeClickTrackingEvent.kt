/*
 * Turns a like-button click on a supercard into a DwhEvent whose subcategory comes from the card's
 * tracking path and whose custom dimensions carry user, position and snapshot.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.domain.model.UserId

data class VibeCheckLikeClickTrackingEvent(
    val userId: UserId,
    val cardPosition: Int,
    val snapshotId: String?,
    val cardPath: TrackingPath,
    override val additionalParameters: Map<String, String>,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = cardPath.value
    override val action = "click"
    override val targetId = "like_button"
    override val cd1 = userId.value
    override val cd2 = cardPosition.toString()
    /**
     * Stays null when no snapshot id is given.
     */
    override val cd5 = snapshotId
}
