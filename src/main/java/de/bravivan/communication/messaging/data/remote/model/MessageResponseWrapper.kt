/*
 * Serializable payload pairing a legacy message with communication rights and an optional
 * conversation state.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import kotlinx.serialization.Serializable

@Serializable
data class MessageResponseWrapper(
    val message: LegacyMessageResponse,
    val communicationRightsResponse: CommunicationRightsResponseImpl = CommunicationRightsResponseImpl(),
    val conversationState: String? = null,
)
