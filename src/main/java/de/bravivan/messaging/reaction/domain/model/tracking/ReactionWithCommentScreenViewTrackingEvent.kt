package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Logged when the reaction-with-comment layer is shown, with the same cd3 to cd6 fields as the
 * other reaction-with-comment events.
 */
data class ReactionWithCommentScreenViewTrackingEvent(
    val userId: String,
    val data: ReactionTrackingData,
    val hintMessage: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "layer_view"
    override val targetId: String? = "reaction_with_comment_layer"
    /**
     * Path and referrer may be null here, unlike the send events, which declare them non-null.
     */
    override val path: String? = data.origin.path
    override val referrer: String? = data.origin.referrer
    override val cd1: String = userId
    /**
     * Only this event fills cd2 with matching points; the other reaction-with-comment events use
     * cd2 differently.
     */
    override val cd2: String = data.matchingPoints
    override val cd3: String = data.elementTypeValue
    override val cd4: String = data.elementId
    override val cd5: String = data.isSimilarityValue
    override val cd6: String = data.hasTextAvailableValue
    override val variation: String? = hintMessage
}
