/*
 * Turns a string-to-string data map into a PushNotificationImpl by reading each field under a
 * fixed private key constant.
 */
package de.bravivan.notification.view.model.mapper

import de.bravivan.notification.contract.view.model.PushNotification
import de.bravivan.notification.view.model.PushNotificationImpl

private const val CHIFFRE = "chiffre"

private const val MESSAGE_ID = "messageId"

private const val MESSENGER_APP_NOTIFICATION_TYPE = "messengerAppNotificationType"

private const val TEXT_KEY = "textKey"

private const val LOC_TEXT = "locText"

private const val LOC_DISCOUNT = "locDiscount"

private const val CAMPAIGN_ID = "campaignId"

private const val TEXT_ARG = "textArg"

/**
 * This key is snake_case while the others are camelCase, so it must match the incoming map's exact
 * spelling.
 */
private const val IMAGE_URL = "image_url"

class FcmPushNotificationMapper {
    /**
     * A missing key becomes an empty string through orEmpty, so no field is ever null; a map
     * without "textArg" yields textArg = "".
     */
    fun mapDataToPushNotification(data: Map<String, String>): PushNotification =
        PushNotificationImpl(
            chiffre = data[CHIFFRE].orEmpty(),
            messageId = data[MESSAGE_ID].orEmpty(),
            messengerAppNotificationType = data[MESSENGER_APP_NOTIFICATION_TYPE].orEmpty(),
            textKey = data[TEXT_KEY].orEmpty(),
            locText = data[LOC_TEXT].orEmpty(),
            locDiscount = data[LOC_DISCOUNT].orEmpty(),
            campaignId = data[CAMPAIGN_ID].orEmpty(),
            textArg = data[TEXT_ARG].orEmpty(),
            imageUrl = data[IMAGE_URL].orEmpty()
        )
}
