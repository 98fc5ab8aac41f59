package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class MatchProfileLikeClickTrackingEvent(
    val partnerId: String,
    val data: LikeTrackingData
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "send_reaction"
    override val action: String = "click"
    override val cd1: String = partnerId
    override val cd3: String = data.elementTypeValue
    /**
     * Only cd4 is nullable here, so a reaction without an element id passes null through.
     */
    override val cd4: String? = data.elementId
    override val cd5: String = data.snapshotId
    override val cd6: String = data.hasTextAvailableValue
    /**
     * Path and referrer both come from the origin in LikeTrackingData, not from a separate
     * TrackingPath.
     */
    override val path: String = data.origin.path
    override val referrer = data.origin.referrer
}
