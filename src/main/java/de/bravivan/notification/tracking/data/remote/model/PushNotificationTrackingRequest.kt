/*
 * Request body for the push tracking calls, serialized with kotlinx.serialization, in which all
 * three string fields are required.
 */
package de.bravivan.notification.tracking.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationTrackingRequest(
    val trackingId: String,
    val messengerAppNotificationType: String,
    val eventType: String,
)
