/*
 * Wraps a non-null header that holds the message's subject and status.
 */
package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(val messageHeader: MessageHeaderResponse)
