/*
 * Serializable request body pairing a recipient string with a single Long lifestyleId.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeCydaLorRequest(
    val recipient: String,
    val lifestyleId: Long,
)
