/*
 * Converts one remote chat response into a local chat row paired with a contact row. Both rows are
 * keyed by the response's chiffre, and enum-like fields are kept as raw strings for the reverse
 * mapper to parse.
 */
package app.factory.model

import app.mapping.Mapper
import app.time2.TimeSource
import app.util.toBooleanOrFalse
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.local.model.ContactEntity
import de.bravivan.chats.data.remote.model.ChatResponse
import de.bravivan.chats.domain.model.MessageStatus

class ChatResponseToEntityMapper(
    private val timeProvider: TimeSource
) : Mapper<ChatResponse, ChatWithContactEntity> {
    /**
     * Parses the status string by enum name. A missing header, a missing status or a name that
     * matches no constant (for example "FOO", where valueOf throws) all become UNKNOWN.
     */
    override fun map(from: ChatResponse): ChatWithContactEntity = with(from) {
        val status = message?.messageHeader?.status
            ?.let {
                try {
                    MessageStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: MessageStatus.UNKNOWN

        ChatWithContactEntity(
            ChatEntity(
                contactId = chiffre,
                lastMessageTimeStamp = lastMessageDateTime?.time,
                lastMessageIsOutgoing = status.isOutgoing(),
                lastMessageSubject = message?.messageHeader?.subject,
                unreadMessagesCount = unreadMessageCount,
                lastInteraction = lastInteraction,
                conversationState = from.state,
            ),
            ContactEntity(
                userId = chiffre,
                name = displayName,
                status = contactStatus,
                pictureUrl = previewPictureURL,
                onlineTimestamp = if (online) timeProvider.getCurrentMillis() else 0L,
                lastLoginTimestamp = lastLogin?.time,
                isFavorite = isFavorite,
                scammer = scammer,
                scammerType = scammerType,
                unlocked = userUnlockedByMe,
                canReclaimUnlock = canReclaimUnlock.toBooleanOrFalse()
            )
        )
    }
}
