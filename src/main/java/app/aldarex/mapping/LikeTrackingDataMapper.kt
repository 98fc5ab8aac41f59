/*
 * Copies like-tracking data into reaction dialog tracking data field by field, with no value
 * changed, checked or defaulted.
 */
package app.aldarex.mapping

import app.mapping.Mapper
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData

class LikeTrackingDataMapper: Mapper<LikeTrackingData, ReactionDialogParamsTrackingData> {
    /**
     * Six fields keep their names on both sides, so a field added to the target type must be set
     * here.
     */
    override fun map(from: LikeTrackingData)= ReactionDialogParamsTrackingData(
        origin = from.origin,
        elementType = from.elementType,
        elementId = from.elementId,
        isSimilarity = from.isSimilarity,
        hasTextAvailable = from.hasTextAvailable,
        matchingPoints = from.matchingPoints
    )
}
