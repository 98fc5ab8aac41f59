/*
 * Wraps the five flags under the single JSON key userNotificationOptions for the POST body.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationOptionsRequest(
    val userNotificationOptions: UserNotificationOptionsRequestInternal
)
