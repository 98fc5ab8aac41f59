package de.bravivan.matchrequest.outgoing.domain.model

/**
 * One match request the user has sent, as the outgoing list shows it; picture URL and gradient id
 * may be missing.
 */
data class OutgoingMatchRequest(
    val chiffre: String,
    val displayName: String,
    val age: Int,
    val isUnlocked: Boolean,
    val fallbackGradientId: Int?,
    val previewPictureUrl: String?,
    val lastMessageTimestamp: Long,
) {
    /** Whether the user has unlocked this profile; same as [isUnlocked]. */
    val userUnlockedByMe: Boolean get() = isUnlocked
}
