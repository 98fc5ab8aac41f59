/*
 * Serializable holder of five notification on/off flags; none has a default, so every flag must be
 * supplied when building it.
 */
package de.bravivan.notification.data.settings.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationOptionsRequestInternal(
    val marketing: Boolean,
    val messageReceived: Boolean,
    val newVisitor: Boolean,
    val guidanceActivity: Boolean,
    val briveTro: Boolean
)
