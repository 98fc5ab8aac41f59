/*
 * Tracking event for viewing the reaction-with-comment layer, built from the partner id, the
 * reaction's tracking data and an optional text variant. Path and referrer come from the data's
 * origin. Custom dimensions cd1 to cd6 carry the partner id and fields of the tracking data.
 */
package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class ReactionWithCommentScreenViewTrackingEvent(
    val partnerId: String,
    val reactionTrackingData: ReactionTrackingData,
    val reactionTextVariant: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "layer_view"
    override val targetId: String? = "reaction_with_comment_layer"
    /**
     * Path and referrer are declared nullable here, while the send-related events declare the same
     * values non-null.
     */
    override val path: String? = reactionTrackingData.origin.getPath()
    override val referrer: String? = reactionTrackingData.origin.getReferrer()
    override val cd1: String = partnerId
    /**
     * Only this event puts matchingPoints in cd2, while the other reaction events use a constant
     * or null.
     */
    override val cd2: String? = reactionTrackingData.matchingPoints
    override val cd3: String = reactionTrackingData.elementTypeValue
    override val cd4: String? = reactionTrackingData.elementId
    override val cd5: String? = reactionTrackingData.isSimilarityValue
    override val cd6: String? = reactionTrackingData.hasTextAvailableValue
    override val variation: String? = reactionTextVariant
}
