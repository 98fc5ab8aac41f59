/*
 * Serializable request body pairing a recipient string with an Int aboutMeId.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class LikeProfileQuestionRequest(
    val recipient: String,
    val aboutMeId: Int,
)
