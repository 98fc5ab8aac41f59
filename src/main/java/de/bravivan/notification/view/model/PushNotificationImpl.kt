/*
 * Holds one push notification's fields as plain strings for the PushNotification contract; as a
 * data class it compares by value and supports copy.
 */
package de.bravivan.notification.view.model

import de.bravivan.notification.contract.view.model.PushNotification

data class PushNotificationImpl(
    override val chiffre: String,
    override val messageId: String,
    override val messengerAppNotificationType: String,
    override val textKey: String,
    override val locText: String,
    override val locDiscount: String,
    override val campaignId: String,
    override val textArg: String,
    override val imageUrl: String
): PushNotification
