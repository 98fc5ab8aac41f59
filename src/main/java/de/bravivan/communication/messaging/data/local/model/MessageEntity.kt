/*
 * Holds one locally stored message: its partner, its id, sender, time and read or answered flags,
 * and content fields that may be null.
 */
package de.bravivan.communication.messaging.data.local.model

/**
 * The timestamp has no unit set here, and isSimilarity is a nullable Boolean, so null is distinct
 * from false.
 */
data class MessageEntity(
    val partnerChiffre: String,
    val messageId: String,
    val sender: String,
    val read: Boolean,
    val timestamp: Long,
    val messageType: String,
    val title: String?,
    val text: String?,
    val obfuscated: Boolean,
    val mitigationAction: String?,
    val icebreakerId: String?,
    val answered: Boolean,
    val matchingImageCount: Int,
    val lifestyleId: Long?,
    val isSimilarity: Boolean?,
    val insightIdentifier: String?,
    val songId: String?,
)
