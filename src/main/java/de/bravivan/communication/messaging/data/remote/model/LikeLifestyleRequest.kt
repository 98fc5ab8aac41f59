/*
 * Serializable request body pairing a recipient string with a list of Long lifestyle ids.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeLifestyleRequest(
    val recipient: String,
    val lifestyleIds: List<Long>,
)
