/*
 * The top-level object the GET returns, with the flags nested under userNotificationOptions.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationOptionsResponse(
    val userNotificationOptions: UserNotificationOptionsResponseInternal
)
