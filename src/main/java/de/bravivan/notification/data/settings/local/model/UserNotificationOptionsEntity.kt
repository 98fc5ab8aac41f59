/*
 * Holds the user's notification toggles as a serializable value. Each flag defaults to true, so a
 * missing field decodes as enabled.
 */
package de.bravivan.notification.data.settings.local.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationOptionsEntity (
    val marketing: Boolean = true,
    val messageReceived: Boolean = true,
    val newVisitor: Boolean = true,
    val guidanceActivity: Boolean = true,
    val briveTro: Boolean = true
)
