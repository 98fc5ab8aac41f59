/*
 * Groups a message's timestamp, send status, direction and id.
 */
package de.bravivan.messenger.conversation.view.model

import java.util.Date

data class MessageMetaData(
    val date: Date,
    val status: MessageStatus,
    val direction: MessageDirection,
    val messageId: String
)
