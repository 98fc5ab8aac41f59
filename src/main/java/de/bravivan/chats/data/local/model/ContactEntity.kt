/*
 * Carries one contact's profile, presence times and flags as an immutable value.
 */
package de.bravivan.chats.data.local.model

/**
 * Only canReclaimUnlock has a default, false.
 */
data class ContactEntity(
    val userId: String,
    val name: String,
    val status: String,
    val pictureUrl: String?,
    val onlineTimestamp: Long,
    val lastLoginTimestamp: Long?,
    val isFavorite: Boolean,
    val scammer: Boolean,
    val scammerType: String?,
    val unlocked: Boolean,
    val canReclaimUnlock: Boolean = false
)
