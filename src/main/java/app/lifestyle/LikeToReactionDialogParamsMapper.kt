/*
 * Copies like tracking data field by field into reaction dialog tracking data.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData

class LikeToReactionDialogParamsMapper : Mapper<LikeTrackingData, ReactionDialogParamsTrackingData> {
    override fun map(from: LikeTrackingData): ReactionDialogParamsTrackingData {
        // Arguments are passed by position, so this order must follow the constructor's parameter
        // order.
        return ReactionDialogParamsTrackingData(
            from.origin,
            from.elementType,
            from.elementId,
            from.isSimilarity,
            from.hasTextAvailable,
            from.matchingPoints
        )
    }
}
