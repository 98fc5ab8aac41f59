/*
 * Maps a push notification action onto the generic DWH event fields under one fixed category.
 */
package de.bravivan.notification.tracking.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

private const val CATEGORY = "push_notification"

data class PushNotificationTrackingEvent(
    val pushType: String,
    override val action: String,
    val userId: String,
    val messageKey: String,
) : DwhEvent {
    override val category: String = CATEGORY
    /**
     * For example, pushType "match" with action "opened" gives subcategory "match", with cd1 and
     * cd2 carrying the user id and message key.
     */
    override val subcategory: String = pushType
    override val cd1: String = userId
    override val cd2: String = messageKey
}
