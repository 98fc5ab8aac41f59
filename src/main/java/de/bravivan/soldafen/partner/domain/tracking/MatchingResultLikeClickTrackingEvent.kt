/*
 * Builds a messaging send_reaction click event for the DWH, mapping the partner id and the like
 * tracking data onto custom dimensions.
 */
package de.bravivan.soldafen.partner.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class MatchingResultLikeClickTrackingEvent(
    val partnerId: String,
    val data: LikeTrackingData,
) : DwhEvent {
    override val category: String = "messaging"

    override val subcategory: String = "send_reaction"

    override val action: String = "click"

    override val cd1: String = partnerId

    override val cd3: String = data.elementTypeValue

    override val cd4: String? = data.elementId

    override val cd5: String? = data.snapshotId

    override val cd6: String? = data.hasTextAvailableValue

    /**
     * Path and referrer are both derived from the origin held in the like data.
     */
    override val path: String = data.origin.getPath()

    override val referrer: String = data.origin.getReferrer()
}
