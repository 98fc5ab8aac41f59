/*
 * Maps a stored contact row to a domain contact. It works out online status from the stored
 * timestamp and parses the stored status and scam-type strings, falling back to a default when a
 * value is missing or unknown.
 */
package app.factory.model

import app.mapping.Mapper
import app.time2.TimeSource
import de.bravivan.chats.contract.domain.model.ChatContact
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType
import de.bravivan.chats.data.local.model.ContactEntity
import java.util.Date
import java.util.concurrent.TimeUnit

class ContactEntityToDomainMapper(
    private val timeProvider: TimeSource
) : Mapper<ContactEntity, Contact> {
    override fun map(from: ContactEntity): Contact = with(from) {
        // With now = 10,000,000 ms and a stamp of 7,000,000, the difference is 3,000,000, which is
        // under 3,600,000, so the contact is online. A stamp of 0 gives a difference equal to now,
        // which is offline for any real clock.
        val isOnline = timeProvider.getCurrentMillis() - onlineTimestamp < TimeUnit.HOURS.toMillis(1)
        ChatContact(
            userId = userId,
            displayName = name,
            contactStatus = status
                ?.let {
                    try {
                        ContactStatus.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: ContactStatus.ACTIVE,
            previewPictureURL = pictureUrl.orEmpty(),
            isOnline = isOnline,
            isFavorite = isFavorite,
            isScammer = scammer,
            scammerType = scammerType
                ?.let {
                    try {
                        ScamType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } ?: ScamType.NO_SCAMMER_TYPE_SET,
            isUnlocked = unlocked,
            lastLogin = lastLoginTimestamp?.let { Date(it) },
            canReclaimUnlock = canReclaimUnlock,
        )
    }
}
