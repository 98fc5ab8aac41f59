/*
 * Declares the read-only contact fields that ChatContact implements; GetContactUseCase hands out
 * this type, so callers can rely on these members.
 */
package de.bravivan.chats.contract.domain.model

import java.util.Date

interface Contact {
    val userId: String
    val age: Int
    val displayName: String
    val contactStatus: ContactStatus
    val previewPictureURL: String
    val isOnline: Boolean
    val isFavorite: Boolean
    val isActive: Boolean
    val isScammer: Boolean
    val scammerType: ScamType
    val isUnlocked: Boolean
    val lastLogin: Date?
    val canReclaimUnlock: Boolean
}
