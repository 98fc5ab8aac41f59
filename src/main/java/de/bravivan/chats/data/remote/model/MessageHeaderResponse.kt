/*
 * Holds a message's subject and status text, either of which may be null.
 */
package de.bravivan.chats.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MessageHeaderResponse(val subject: String?, val status: String?)
