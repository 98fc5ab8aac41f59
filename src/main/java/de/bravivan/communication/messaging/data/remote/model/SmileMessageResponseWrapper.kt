/*
 * Response body of the smile endpoint, pairing communication rights with the sent smile message;
 * both are required.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl

@JsonClass(generateAdapter = true)
data class SmileMessageResponseWrapper(
    val communicationRightsResponse: CommunicationRightsResponseImpl,
    val message: SmileMessageResponse
)
