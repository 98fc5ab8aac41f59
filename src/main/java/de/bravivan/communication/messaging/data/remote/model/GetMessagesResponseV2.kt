/*
 * Serializable message page in which messages is required; absent rights and flags decode as null
 * or false.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import kotlinx.serialization.Serializable

/**
 * photoTeaser lacks a default, so its key is required even though null is allowed.
 */
@Serializable
data class GetMessagesResponseV2(
    val messages: List<MessageResponse>,
    val communicationRights: CommunicationRightsResponseImpl? = null,
    val canLoadMoreMessages: Boolean = false,
    val hasExchangedTextMessage: Boolean = false,
    val photoTeaser: PhotoTeaserResponse?
)
