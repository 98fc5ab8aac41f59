/*
 * Contact data in which every field except chiffre has a default, so a contact can be built from
 * its chiffre alone. isActive is true only for ContactStatus.ACTIVE, which is also the default
 * status.
 */
package de.bravivan.contract.contacts.domain.model

import java.util.Date

data class Contact(
    val chiffre: String,
    val displayName: String = "",
    val age: Int = 0,
    val gender: ContactGender? = null,
    val previewPictureURL: String = "",
    val unreadMessageCount: Int = 0,
    val isUnlocked: Boolean = false,
    val isOnline: Boolean = false,
    val isFavorite: Boolean = false,
    val isScammer: Boolean = false,
    val lastLogin: Date? = null,
    val scammerType: ScamType = ScamType.NO_SCAMMER_TYPE_SET,
    val lastMessageDateTime: Date? = null,
    val contactStatus: ContactStatus = ContactStatus.ACTIVE
) {
    fun isActive() = contactStatus == ContactStatus.ACTIVE
}
