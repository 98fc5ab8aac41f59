/*
 * Serializable request body for a text message, where only the subject may be null.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TextMessageRequest(
    val recipient: String,
    val subject: String?,
    val personalMessageBody: String
)
