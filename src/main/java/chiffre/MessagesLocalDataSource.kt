/*
 * Sits between callers and two stores: message rows go through MessagesDao, while one unsent draft
 * per partner is kept in PreferenceStore. The draft key also carries the current user's chiffre.
 * For each fetched page, addMessages either upserts it or replaces the partner's stored messages,
 * using matchesAt to compare the page with the stored list at the page's offset.
 */
package chiffre

import app.preferences.PreferenceStore
import de.bravivan.communication.messaging.data.local.model.MessageDraftEntity
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class MessagesLocalDataSource (
    private val getChiffre: GetUserChiffreUseCase,
    private val localStorage: PreferenceStore,
    private val messagesDao: MessagesDao
) {
    /**
     * Example: user chiffre A and partner B give the key A_B_UNSENT, so drafts of different users
     * on one device stay apart.
     */
    private fun unsentDraftKey (partnerChiffre: String) = "${getChiffre()}_${partnerChiffre}_UNSENT"

    suspend fun loadAndDiscardMessageDraft(partnerChiffre: String): String {
        // The draft is read before it is cleared; when nothing is stored, the result is an empty
        // string.
        val messageDraft = localStorage.getValue(unsentDraftKey(partnerChiffre), MessageDraftEntity::class.java)
        clearMessageDraft(partnerChiffre)

        return messageDraft?.message ?: ""
    }

    suspend fun getMessages(partnerChiffre: String): List<MessageEntity> {
        return messagesDao.getMessages(partnerChiffre)
    }

    suspend fun addMessages(partnerChiffre: String, messages: List<MessageEntity>, offset: Int) {
        val allMessages = messagesDao.getMessages(partnerChiffre)

        // Not on the latest page and the new messages don't line up with the stored ones => replace them all
        if (offset != allMessages.size && allMessages.matchesAt(messages, offset))
            messagesDao.replaceMessages(partnerChiffre, messages)
        else
            messagesDao.insertMessages(messages)
    }

    suspend fun addMessage(message: MessageEntity) = messagesDao.insertMessage(message)

    suspend fun deleteMessage(partnerChiffre: String, messageId: String) {
        messagesDao.deleteMessage(partnerChiffre, messageId)
    }

    suspend fun clearAllMessages() = messagesDao.deleteAllMessages()

    suspend fun clearMessageDraft(partnerChiffre: String) =
        localStorage.setValue(unsentDraftKey(partnerChiffre), null, MessageDraftEntity::class.java)

    suspend fun deleteConversation(partnerChiffre: String) {
        messagesDao.deleteConversation(partnerChiffre)
    }

    suspend fun saveMessageDraft(partnerChiffre: String, message: String) {
        localStorage.setValue(unsentDraftKey(partnerChiffre), MessageDraftEntity(message), MessageDraftEntity::class.java)
    }
    suspend fun getMessageCount(partnerChiffre: String): Int = messagesDao.getMessageCount(partnerChiffre)
    suspend fun hasFreeTextMessages(partnerChiffre: String): Boolean = messagesDao.getFreeTextMessageCount(partnerChiffre) > 0

    fun observeMessages(partnerChiffre: String) = messagesDao.observeMessages(partnerChiffre)

    // True unless the stored messages at [index] are non-empty and already contain all of [other]
    private fun List<MessageEntity>.matchesAt(other: List<MessageEntity>, index: Int): Boolean {
        val indexInBounds = index < size
        val otherOverlapsOldMessages = (index + other.size) <= size
        if (indexInBounds && otherOverlapsOldMessages) {
            val oldMessages = this.subList(index, index + other.size)
            // The comparison uses entity equality and ignores order within the window. An empty
            // page always gives true.
            if (!oldMessages.containsAll(other) || oldMessages.isEmpty())
                return true
            else return false
        }
        return true
    }
}
