/*
 * Tracking event for a click on the comment text area. Unlike the other reaction events, it is
 * filed under category partner_actions and subcategory send_reaction_with_comment.
 */
package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

data class ReactionWithCommentTextAreaClickedTrackingEvent(
    val partnerId: String,
    val reactionTrackingData: ReactionTrackingData,
    val reactionTextVariant: String?,
) : DwhEvent {
    override val category: String = "partner_actions"
    override val subcategory: String = "send_reaction_with_comment"
    override val action: String = "click"
    /**
     * The textarea target separates this click from the button_send click in the send event.
     */
    override val targetId: String = "textarea"
    override val path: String = reactionTrackingData.origin.getPath()
    override val referrer: String = reactionTrackingData.origin.getReferrer()
    override val cd1: String = partnerId
    /**
     * cd2 stays null here, as in the sent event, so only the view and send-click events fill it.
     */
    override val cd2: String? = null
    override val cd3: String = reactionTrackingData.elementTypeValue
    override val cd4: String? = reactionTrackingData.elementId
    override val cd5: String? = reactionTrackingData.isSimilarityValue
    override val cd6: String? = reactionTrackingData.hasTextAvailableValue
    override val variation: String? = reactionTextVariant
}
