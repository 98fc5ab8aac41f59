/*
 * Holds a contact's profile and chat flags as an immutable value implementing Contact; every field
 * but userId has a default, and isActive is derived from contactStatus instead of stored.
 */
package de.bravivan.chats.contract.domain.model

import java.util.Date

data class ChatContact(
    override val userId: String,
    override val age: Int = 0,
    override val displayName: String = "",
    override val contactStatus: ContactStatus = ContactStatus.ACTIVE,
    override val previewPictureURL: String = "",
    override val isOnline: Boolean = false,
    override val isFavorite: Boolean = false,
    override val isScammer: Boolean = false,
    override val scammerType: ScamType = ScamType.NO_SCAMMER_TYPE_SET,
    override val isUnlocked: Boolean = false,
    override val lastLogin: Date? = null,
    override val canReclaimUnlock: Boolean = false,
    ): Contact {
        /**
         * True only for ACTIVE, so INACTIVE, DISMISSED and DELETED all give false, and a copy with
         * a new contactStatus updates it.
         */
        override val isActive: Boolean
            get() = (contactStatus == ContactStatus.ACTIVE)
}
