/*
 * Holds the five notification flags sent in the POST body, and every field is required.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationOptionsRequestInternal(
    val marketing: Boolean,
    val messageReceived: Boolean,
    val newVisitor: Boolean,
    val guidanceActivity: Boolean,
    val briveTro: Boolean
)
