/*
 * Immutable data class implementing PushNotification, giving value equality, copy and toString
 * over all nine fields with the interface's nullability.
 */
package de.bravivan.rtm.notifications.domain.model

data class PushNotificationImpl(
    override val chiffre: String,
    override val messageId: String,
    override val messengerAppNotificationType: String,
    override val textKey: String,
    override val locText: String?,
    override val locDiscount: String,
    override val campaignId: String?,
    override val textArg: String,
    override val imageUrl: String?
) : PushNotification
