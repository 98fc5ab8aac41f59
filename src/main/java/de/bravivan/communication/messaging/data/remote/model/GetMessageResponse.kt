/*
 * Serializable single-message response that pairs the message with communication rights; when the
 * rights field is missing, kotlinx.serialization fills in CommunicationRightsResponseImpl().
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl

@Serializable
data class GetMessageResponse(
    val message: MessageResponse,
    val communicationRightsResponse: CommunicationRightsResponseImpl = CommunicationRightsResponseImpl()
)
