/*
 * Records sending a reaction from a partner profile as a messaging DwhEvent, copying the element
 * type, element id, snapshot id and text availability from LikeTrackingData into cd3 to cd6, where
 * cd4 to cd6 may be null.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class MatchProfileLikeClickTrackingEvent(
    val targetChiffre: String,
    val trackingData: LikeTrackingData
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "send_reaction"
    override val action: String = "click"
    override val cd1: String = targetChiffre
    override val cd3: String = trackingData.elementTypeValue
    override val cd4: String? = trackingData.elementId
    override val cd5: String? = trackingData.snapshotId
    override val cd6: String? = trackingData.hasTextAvailableValue
    /**
     * Path and referrer are both read from trackingData.origin rather than from a separate
     * TrackingPath.
     */
    override val path: String = trackingData.origin.getPath()
    override val referrer = trackingData.origin.getReferrer()
}
