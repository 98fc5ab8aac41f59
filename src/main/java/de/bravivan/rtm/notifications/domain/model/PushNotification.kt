/*
 * Read-only view of a push notification's fields, in which only locText, campaignId and imageUrl
 * may be null.
 */
package de.bravivan.rtm.notifications.domain.model

interface PushNotification {
    val chiffre: String
    val messageId: String
    val messengerAppNotificationType: String
    val textKey: String
    val locText: String?
    val locDiscount: String
    val campaignId: String?
    val textArg: String
    val imageUrl: String?
}
