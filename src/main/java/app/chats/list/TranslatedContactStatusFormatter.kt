package app.chats.list

import chats.R
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ContactType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.contacts.model.ScamType

/**
 * Reads the status texts from the translations: a scammer gets the contact list label of its scam
 * type, a deleted or dismissed contact the text of its status, any other contact its last message
 * (marked as the user's own when outgoing), or the no-messages text when there is none.
 */
class TranslatedContactStatusFormatter(
    private val translator: Translator,
) : ContactStatusTextFormatter {

    override fun format(chat: Chat, contactType: ContactType): String = when (contactType) {
        ContactType.Scammer -> translator.getTranslation(ScamType.valueOf(chat.contact.scammerType.name).label)
        ContactType.DeletedOrDismissed -> translator.getTranslation(
            if (chat.contact.contactStatus == ContactStatus.DELETED) R.string.chat_list_status_deleted else R.string.chat_list_status_dismissed
        )
        ContactType.Normal -> lastMessage(chat)
    }

    private fun lastMessage(chat: Chat): String {
        val subject = chat.lastMessageSubject
        return when {
            subject.isNullOrBlank() -> translator.getTranslation(R.string.chat_list_status_no_messages)
            chat.lastMessageIsOutgoing -> translator.getTranslation(R.string.chat_list_status_outgoing_message, subject)
            else -> subject
        }
    }
}
