/*
 * Tracking event for a comment that has actually been sent, as opposed to the send button click.
 * It uses action send_message, and both targetId and cd2 are null.
 */
package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class ReactionWithCommentSentTrackingEvent(
    val partnerId: String,
    val reactionTrackingData: ReactionTrackingData,
    val reactionTextVariant: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "send_message"
    /**
     * No target is given, because this event records the sent message rather than a tapped
     * element.
     */
    override val targetId: String? = null
    override val path: String = reactionTrackingData.origin.getPath()
    override val referrer: String = reactionTrackingData.origin.getReferrer()
    override val cd1: String = partnerId
    override val cd2: String? = null
    /**
     * cd3 to cd6 are filled the same way as in the other reaction events, so reports can join
     * these events on them.
     */
    override val cd3: String = reactionTrackingData.elementTypeValue
    override val cd4: String? = reactionTrackingData.elementId
    override val cd5: String? = reactionTrackingData.isSimilarityValue
    override val cd6: String? = reactionTrackingData.hasTextAvailableValue
    override val variation: String? = reactionTextVariant
}
