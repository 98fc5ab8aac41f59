/*
 * Per-user notification switches stored as JSON through Moshi; every option defaults to true, so a
 * key missing from stored JSON stays enabled.
 */
package de.bravivan.rtm.notifications.settings.data.local.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationOptionsEntity(
    val marketing: Boolean = true,
    val messageReceived: Boolean = true,
    val newVisitor: Boolean = true,
    val guidanceActivity: Boolean = true,
    val briveTro: Boolean = true
)
