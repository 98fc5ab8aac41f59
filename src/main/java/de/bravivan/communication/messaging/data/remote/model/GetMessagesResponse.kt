/*
 * Serializable message page in which only messages is required; absent optional fields decode as
 * null or false.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import kotlinx.serialization.Serializable

/**
 * V2 swaps premiumTeaser for photoTeaser.
 */
@Deprecated("Use GetMessagesResponseV2")
@Serializable
data class GetMessagesResponse(
    val messages: List<MessageResponse>,
    val communicationRights: CommunicationRightsResponseImpl? = null,
    val canLoadMoreMessages: Boolean = false,
    val premiumTeaser: PremiumTeaserResponse? = null,
    val hasExchangedTextMessage: Boolean = false
)
