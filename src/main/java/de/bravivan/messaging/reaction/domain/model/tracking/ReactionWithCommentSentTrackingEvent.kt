package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Logged once the message is sent; there is no click target, so targetId is null.
 */
data class ReactionWithCommentSentTrackingEvent(
    val userId: String,
    val data: ReactionTrackingData,
    val hintMessage: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "send_message"
    override val targetId: String? = null
    override val path: String = data.origin.path
    override val referrer: String = data.origin.referrer
    override val cd1: String = userId
    /**
     * Left null on purpose, so cd2 carries neither matching points nor "TEXT" for this action.
     */
    override val cd2: String? = null
    override val cd3: String = data.elementTypeValue
    override val cd4: String = data.elementId
    override val cd5: String = data.isSimilarityValue
    override val cd6: String = data.hasTextAvailableValue
    override val variation: String? = hintMessage
}
