/*
 * Holds the flags read back from the GET, and each one defaults to false when it is not passed at
 * construction.
 */
package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationOptionsResponseInternal(
    val marketing: Boolean = false,
    val messageReceived: Boolean = false,
    val newVisitor: Boolean = false,
    val guidanceActivity: Boolean = false,
    val briveTro: Boolean = false
)
