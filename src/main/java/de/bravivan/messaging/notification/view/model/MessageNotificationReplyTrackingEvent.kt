/*
 * Tracking event recorded when a user replies from a message push notification, with the partner
 * id placed in cd1.
 */
package de.bravivan.messaging.notification.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class MessageNotificationReplyTrackingEvent(val partnerId: String) : DwhEvent {
    override val category = "push_notification"
    override val subcategory = "message"
    override val action = "replied"
    override val cd1 = partnerId
}
