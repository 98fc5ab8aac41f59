/*
 * Serializable set of five notification flags; any flag missing from the decoded input falls back
 * to false.
 */
package de.bravivan.notification.data.settings.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationOptionsResponseInternal(
    val marketing: Boolean = false,
    val messageReceived: Boolean = false,
    val newVisitor: Boolean = false,
    val guidanceActivity: Boolean = false,
    val briveTro: Boolean = false
)
