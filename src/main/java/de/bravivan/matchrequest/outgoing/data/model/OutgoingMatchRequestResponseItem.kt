/*
 * Holds one outgoing match request entry as decoded from the network response.
 */
package de.bravivan.matchrequest.outgoing.data.model

import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * lastMessageDateTime is parsed by DateSerializer, and fallbackGradientId and previewPictureURL
 * may be null.
 */
@Serializable
data class OutgoingMatchRequestResponseItem(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val fallbackGradientId: Int?,
    val previewPictureURL: String?,
    @Serializable(DateSerializer::class)
    val lastMessageDateTime: Date,
    val userUnlockedByMe: Boolean
)
