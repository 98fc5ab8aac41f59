/*
 * Per-message details: send date, status, direction and the message identifier.
 */
package de.bravivan.messenger.conversation.data.model

import java.util.Date

data class MessageMetaData(val date: Date, val status: MessageStatus, val direction: MessageDirection, val messageId: String)
