/*
 * Holds one chat contact for the contact list and exposes it through the shared chats Contact
 * interface. The interface's user id and active flag are derived from this class's own fields.
 */
package de.bravivan.contacts.domain.model

import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType
import java.util.Date

data class Contact(
    val chiffre: String, // always set
    override val displayName: String = "",
    override val age: Int = 0,
    val gender: ContactGender? = null,
    override val previewPictureURL: String = "",
    val unreadMessageCount: Int = 0,
    override val isUnlocked: Boolean = false,
    override val isOnline: Boolean = false,
    override val isFavorite: Boolean = false,
    override val isScammer: Boolean = false,
    override val lastLogin: Date? = null,
    override val scammerType: ScamType = ScamType.NO_SCAMMER_TYPE_SET,
    val lastMessageDateTime: Date? = null,
    override val contactStatus: ContactStatus = ContactStatus.ACTIVE,
    override val canReclaimUnlock: Boolean = false,
) : de.bravivan.chats.contract.domain.model.Contact {
    /**
     * The interface's user id is the chiffre, so the two always match.
     */
    override val userId: String
        get() = chiffre

    /**
     * Only ACTIVE counts as active, so any other contact status makes this false.
     */
    override val isActive: Boolean
        get() = contactStatus == ContactStatus.ACTIVE
}
