/*
 * Tracking event for pressing the send button in the reaction-with-comment layer. It mirrors the
 * screen-view event's fields, apart from action, target and cd2.
 */
package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Logged on the send button click; cd2 is fixed to "TEXT" rather than taken from the tracking
 * reactionTrackingData.
 */
data class ReactionWithCommentSendClickedEventTrackingEvent(
    val partnerId: String,
    val reactionTrackingData: ReactionTrackingData,
    val reactionTextVariant: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "send"
    override val targetId: String = "button_send"
    /**
     * Declaring path and referrer as non-null String requires origin's getPath and getReferrer to
     * return non-null values.
     */
    override val path: String = reactionTrackingData.origin.getPath()
    override val referrer: String = reactionTrackingData.origin.getReferrer()
    override val cd1: String = partnerId
    override val cd2: String = "TEXT"
    override val cd3: String = reactionTrackingData.elementTypeValue
    override val cd4: String? = reactionTrackingData.elementId
    override val cd5: String? = reactionTrackingData.isSimilarityValue
    override val cd6: String? = reactionTrackingData.hasTextAvailableValue
    /**
     * A null variant is passed through unchanged when no text variant applies.
     */
    override val variation: String? = reactionTextVariant
}
