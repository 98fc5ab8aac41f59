/*
 * Pairs a communication-rights response with a text-message response as one JSON object, with a
 * Moshi adapter generated for it.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl

@JsonClass(generateAdapter = true)
data class TextMessageResponseWrapper(
    val communicationRightsResponse: CommunicationRightsResponseImpl,
    val message: TextMessageResponse
)
