/*
 * Declares the message operations, each keyed by a recipient id: a Flow to observe a recipient's
 * messages, suspend calls that load a page or a single message wrapped in Result, cache counting
 * and removal, and storing, flushing or loading per-recipient draft text.
 */
package de.bravivan.communication.messaging.domain

import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.model.MessageWithRights
import de.bravivan.communication.messaging.domain.model.MessagesPageResult
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import reset.Resettable

interface MessagesRepository : Resettable {
    fun observeMessages(recipientId: String): Flow<List<Message>>
    suspend fun getMessages(recipientId: String): List<Message>
    /**
     * The caller supplies both the page number and the page size, and gets success or failure back
     * wrapped in Result.
     */
    suspend fun loadAndCacheMessagesPage(recipientId: String, nextPageNumber: Int, numberOfElementsPerPage: Int): Result<MessagesPageResult>
    suspend fun loadMessage(recipientId: String, messageId: String): Result<MessageWithRights>
    suspend fun clearCache()
    suspend fun getCachedMessageCount(recipientId: String): Int
    suspend fun removeMessageFromCache(recipientId: String, messageId: String)
    suspend fun removeMessagesFromCacheFor(recipientId: String)
    val hasExchangedTextMessage: Boolean
    suspend fun loadAndDiscardMessageDraft(recipientId: String): String
    suspend fun flushMessageDraft(recipientId: String)
    /**
     * Redeclared from Resettable; besides observeMessages it is the only method here that is not
     * suspending.
     */
    override fun reset()
    suspend fun storeMessageDraft(recipientId: String, draft: String)
}
