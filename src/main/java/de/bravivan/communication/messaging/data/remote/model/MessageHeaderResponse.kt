/*
 * Holds the serializable header of one message: its id, type, status, subject, send time and an
 * optional mitigation, with the send time read and written through a custom date serializer.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * No property has a default value, so the non-null ones must be present when decoding, while
 * mitigation and subject may hold null.
 */
@Serializable
data class MessageHeaderResponse(
    val bodyObfuscated: Boolean,
    val mitigation: MitigationResponseImpl?,
    val messageId: String,
    val messageType: String,
    @Serializable(with = DateSerializer::class)
    val sent: Date,
    val status: MessageStatus,
    val subject: String?
)
