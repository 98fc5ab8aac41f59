/*
 * Serializable request body carrying only the recipient for a smile message.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SmileMessageRequest(
    val recipient: String
)
