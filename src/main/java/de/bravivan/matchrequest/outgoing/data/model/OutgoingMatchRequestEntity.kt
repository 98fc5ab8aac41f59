/*
 * Immutable record of one outgoing match request, in which the preview picture URL and the
 * gradient id may both be null.
 */
package de.bravivan.matchrequest.outgoing.data.model

data class OutgoingMatchRequestEntity(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val fallbackGradientId: Int?,
    val previewPictureUrl: String?,
    val lastMessageTimestamp: Long,
    val userUnlockedByMe: Boolean,
)
