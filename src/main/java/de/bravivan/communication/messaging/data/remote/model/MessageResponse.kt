/*
 * Models one message from a remote response for kotlinx.serialization, decoding the send date
 * through DateSerializer and letting most optional fields fall back to their defaults when absent.
 */
package de.bravivan.communication.messaging.data.remote.model

import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * The songId property maps to the JSON key trackId, and mitigation has no default, so every
 * constructor call must pass it.
 */
@Serializable
data class MessageResponse(
    val id: Long,
    val sender: String,
    val read: Boolean,
    @Serializable(with = DateSerializer::class)
    val sentDate: Date,
    val type: String,
    val iceBreakerId: String? = null,
    val answered: Boolean = false,
    val matchingImagesCount: Int = 0,
    val title: String? = null,
    val text: String? = null,
    val obfuscated: Boolean = false,
    val mitigation: MitigationResponseImpl?,
    val lifestyleId: Long? = null,
    val isSimilarity: Boolean = false,
    val insightIdentifier: String? = null,
    @SerialName(value = "trackId")
    val songId: String? = null,
)
