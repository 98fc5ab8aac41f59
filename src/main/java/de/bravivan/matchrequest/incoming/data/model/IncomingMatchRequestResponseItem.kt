/*
 * Holds one incoming match request decoded with kotlinx.serialization: the sender's profile, the
 * contact time read through DateSerializer, and its messages, any of which may be null.
 */
package de.bravivan.matchrequest.incoming.data.model

import de.bravivan.communication.messaging.data.remote.model.MessageResponse
import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * When input lacks online or fallbackGradientId, decoding uses false and 0; userUnlockedByMe is
 * the only mutable field.
 */
@Serializable
data class IncomingMatchRequestResponseItem(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val occupation: String?,
    val previewPictureURL: String?,
    @Serializable(with = DateSerializer::class)
    val contactDateTime: Date,
    val messages: List<MessageResponse?>,
    var userUnlockedByMe: Boolean,
    val online: Boolean = false,
    val fallbackGradientId: Int = 0,
)
