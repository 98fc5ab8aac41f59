package app.chats.list

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.ConversationState
import de.bravivan.chats.domain.model.LastInteraction
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ContactType

/**
 * Builds a chat list row from a chat. Scammers come before deleted or dismissed contacts; the
 * pictures of both are dimmed, and only normal contacts get the new match and your turn badges.
 */
class ChatListItemDataFactory(
    private val contactStatusTextFormatter: ContactStatusTextFormatter,
) : ChatListItemFactory {

    override fun create(chat: Chat, isLastItem: Boolean): ChatListItemData {
        val contact = chat.contact
        val contactType = contactType(contact)
        val isNormal = contactType == ContactType.Normal
        return ChatListItemData(
            contactId = contact.userId,
            contactName = contact.displayName,
            contactPictureUrl = contact.previewPictureURL.ifEmpty { null },
            contactIsOnline = contact.isOnline,
            contactIsUnlocked = contact.isUnlocked,
            isContactPictureObscured = !isNormal,
            contactType = contactType,
            isLastItem = isLastItem,
            isFavorite = contact.isFavorite,
            hasUnreadMessages = chat.unreadMessagesCount > 0,
            unreadMessagesCount = chat.unreadMessagesCount.toString(),
            chatStatus = contactStatusTextFormatter.format(chat, contactType),
            showNewMatchBadge = isNormal && chat.conversationState == ConversationState.NEW,
            // The partner acted last in a running conversation, so the answer is up to the user.
            showYourTurnBadge = isNormal && chat.conversationState == ConversationState.ONGOING &&
                chat.lastInteraction == LastInteraction.PARTNER,
        )
    }

    private fun contactType(contact: Contact): ContactType = when {
        contact.isScammer -> ContactType.Scammer
        contact.contactStatus == ContactStatus.DELETED || contact.contactStatus == ContactStatus.DISMISSED -> ContactType.DeletedOrDismissed
        else -> ContactType.Normal
    }
}
