package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Logged on the send button click; cd2 is fixed to "TEXT" rather than taken from the tracking
 * data.
 */
data class ReactionWithCommentSendClickedEventTrackingEvent(
    val userId: String,
    val trackingData: ReactionTrackingData,
    val hintMessage: String?,
) : DwhEvent {
    override val category: String = "messaging"
    override val subcategory: String = "reaction_with_comment"
    override val action: String = "send"
    override val targetId: String = "button_send"
    override val path: String = trackingData.origin.path
    override val referrer: String = trackingData.origin.referrer
    override val cd1: String = userId
    /**
     * This constant takes the slot that the screen view event fills with matching points.
     */
    override val cd2: String = "TEXT"
    override val cd3: String = trackingData.elementTypeValue
    override val cd4: String = trackingData.elementId
    override val cd5: String = trackingData.isSimilarityValue
    override val cd6: String = trackingData.hasTextAvailableValue
    override val variation: String? = hintMessage
}
