/*
 * Tracking event for the scammer notification screen view in the reaction flow. The caller's entry
 * point becomes the path, and every other field is a constant.
 */
package de.bravivan.messaging.reaction.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ReactionWithCommentErrorScammerShowEvent(private val reactionEntryPoint: String) : DwhEvent {
    override val path: String = reactionEntryPoint
    override val category: String = "communication"
    override val subcategory: String = "scammer_notification"
    override val action: String = "screen_view"
}
