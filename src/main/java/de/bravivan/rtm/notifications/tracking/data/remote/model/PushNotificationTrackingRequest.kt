/*
 * JSON request body that Moshi serializes; all three string fields are required and non-null.
 */
package de.bravivan.rtm.notifications.tracking.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationTrackingRequest(
    val trackingId: String,
    val messengerAppNotificationType: String,
    val eventType: String,
)
