/*
 * Tracking event whose category, subcategory and action are fixed to push_notification, message
 * and replied; only the partner id, sent as cd1, varies.
 */
package de.bravivan.messenger.notifications.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class MessageNotificationReplyTrackingEvent(val partnerId: String) : DwhEvent {
    override val category: String = "push_notification"
    override val subcategory: String = "message"
    override val action: String = "replied"
    override val cd1: String = partnerId
}
