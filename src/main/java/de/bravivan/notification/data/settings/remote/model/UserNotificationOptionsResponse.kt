/*
 * Serializable wrapper that nests the notification options object under a userNotificationOptions
 * key.
 */
package de.bravivan.notification.data.settings.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationOptionsResponse(
    val userNotificationOptions: UserNotificationOptionsResponseInternal
)
