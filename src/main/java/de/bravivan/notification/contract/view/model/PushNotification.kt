/*
 * Read-only view of a push message's fields, each a non-null String, so implementations must
 * supply a value even when the push omits one.
 */
package de.bravivan.notification.contract.view.model

interface PushNotification {
    val textArg: String
    val chiffre: String
    val campaignId: String
    val imageUrl: String
    val messageId: String
    val textKey: String
    val messengerAppNotificationType: String
    val locDiscount: String
    val locText: String
}
