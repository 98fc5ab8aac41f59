/*
 * Holds a constant tracking event that labels a message push notification screen view.
 */
package de.bravivan.messaging.bubble.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object MessagingBubbleScreenViewTrackingEvent : DwhEvent {
    override val category = "push_notification"
    override val subcategory = "message"
    override val action = "screen_view"
}
