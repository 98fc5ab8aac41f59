/*
 * Serializes the inner options nested under a userNotificationOptions key for the POST body.
 */
package de.bravivan.notification.data.settings.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationOptionsRequest(val userNotificationOptions: UserNotificationOptionsRequestInternal)
