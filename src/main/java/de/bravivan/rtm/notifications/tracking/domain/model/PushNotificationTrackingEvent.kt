/*
 * Push tracking event for DwhEvent: category is always "push_notification", pushType becomes
 * subcategory, userId cd1, messageKey cd2, and action passes straight through.
 */
package de.bravivan.rtm.notifications.tracking.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class PushNotificationTrackingEvent(
    val pushType: String,
    override val action: String,
    val userId: String,
    val messageKey: String,
) : DwhEvent {
    override val category = "push_notification"
    override val subcategory = pushType
    override val cd1 = userId
    override val cd2 = messageKey
}
