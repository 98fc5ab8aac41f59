/*
 * Keeps a local message cache in step with a remote source and converts between response, entity
 * and domain models. Reads of messages, counts and drafts go straight to the local data source.
 * loadAndCacheMessagesPage and loadMessage fetch remotely, turn each response into an entity
 * tagged with chiffre, store it locally and return domain types. observeMessages streams whatever
 * those loads write into the cache. hasExchangedTextMessage is shared state: each page load sets
 * it, from the response on success or from local data on failure, and reset clears it.
 */
package messaging.data.repository

import app.communication.rights.CommunicationRightsMapper
import app.consent.EntityToMessageMapper
import app.consent.MessageResponseMapper
import app.inject.messaging.GetMessagesRemoteDataSource
import chiffre.MessagesLocalDataSource
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.communication.messaging.domain.MessagesRepository
import de.bravivan.communication.messaging.domain.model.MessageWithRights
import de.bravivan.communication.messaging.domain.model.MessagesPageResult
import de.bravivan.communication.messaging.domain.model.GalviLio
import de.bravivan.communication.messaging.domain.model.PhotoTeaserMitigation
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MessagesRepositoryImpl(
    private val localDataSource: MessagesLocalDataSource,
    private val remoteDataSourceGet: GetMessagesRemoteDataSource,
    private val messageResponseToMessageEntityMapper: MessageResponseMapper,
    private val communicationRightsDomainMapper: CommunicationRightsMapper,
    private val messageEntityToMessageMapper: EntityToMessageMapper,
) : MessagesRepository {

    /**
     * Only loadAndCacheMessagesPage and reset write this, so it keeps the value from the last page
     * load until one of them runs again.
     */
    override var hasExchangedTextMessage: Boolean = false
        private set

    override suspend fun clearCache() {
        localDataSource.clearAllMessages()
    }

    override suspend fun flushMessageDraft(chiffre: String) {
        localDataSource.clearMessageDraft(chiffre)
    }

    override suspend fun getCachedMessageCount(chiffre: String): Int =
        localDataSource.getMessageCount(chiffre)

    override suspend fun getMessages(chiffre: String): List<Message> =
        localDataSource.getMessages(chiffre).map { messageEntityToMessageMapper.toMessage(it) }

    override suspend fun loadAndCacheMessagesPage(
        chiffre: String,
        offset: Int,
        limit: Int,
    ): Result<MessagesPageResult> {
        val result = remoteDataSourceGet.getMessagesWithContact(
            messageId = chiffre,
            offset = offset,
            limit = limit,
        )
        // On error the method returns early with the remote error, so nothing is cached and no
        // page result is built.
        val response = when (result) {
            is Result.Error -> {
                // On failure the flag is taken from the local data source
                hasExchangedTextMessage = localDataSource.hasFreeTextMessages(chiffre)
                return result
            }
            is Result.Success -> result.data
        }
        // Every message in the page is tagged with chiffre, so the cache files it under that
        // conversation.
        val messages = response.messages.map { message ->
            messageResponseToMessageEntityMapper.toEntity(message, chiffre)
        }
        localDataSource.addMessages(chiffre, messages, offset)
        hasExchangedTextMessage = response.hasExchangedTextMessage

        // rights and teaser stay null when the response has no rights or photo teaser.
        val pageResult = MessagesPageResult(
            rights = response.communicationRights?.let { rightsResponse ->
                communicationRightsDomainMapper.map(rightsResponse)
            },
            teaser = response.photoTeaser?.let { photoTeaserResponse ->
                GalviLio.PhotoTeaser(
                    imageUrls = photoTeaserResponse.imageUrls,
                    mitigation = photoTeaserResponse.mitigation?.let { mitigation ->
                        try {
                            // valueOf matches constant names exactly, so a string that is not a
                            // PhotoTeaserMitigation name throws and becomes null. Both that case
                            // and a missing mitigation fall back to UNKNOWN, so an unexpected
                            // value never fails the whole page.
                            PhotoTeaserMitigation.valueOf(mitigation)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: PhotoTeaserMitigation.UNKNOWN
                )
            },
            canLoadMore = response.canLoadMoreMessages,
        )
        return Result.Success(pageResult)
    }

    override suspend fun loadAndDiscardMessageDraft(chiffre: String): String =
        localDataSource.loadAndDiscardMessageDraft(chiffre)

    override suspend fun loadMessage(
        messageId: String,
        chiffre: String,
    ): Result<MessageWithRights> {
        val result = remoteDataSourceGet.getMessagesForId(messageId)
        // Every non-success result becomes a fresh Result.Error, so details from the remote error
        // are not passed on.
        if (result !is Result.Success) {
            return Result.Error()
        }
        // The entity is mapped to a domain message before it is stored, and the returned message
        // comes from that same entity.
        val entity = messageResponseToMessageEntityMapper.toEntity(result.data.message, chiffre)
        val rights = communicationRightsDomainMapper.map(result.data.communicationRightsResponse)
        val messageFromEntity = messageEntityToMessageMapper.toMessage(entity)
        localDataSource.addMessage(entity)

        return Result.Success(MessageWithRights(messageFromEntity, rights))
    }

    override fun observeMessages(partnerChiffre: String): Flow<List<Message>> =
        localDataSource.observeMessages(partnerChiffre)
            .map { entities -> entities.map { messageEntityToMessageMapper.toMessage(it) } }

    override suspend fun removeMessageFromCache(chiffre: String, messageId: String) {
        localDataSource.deleteMessage(chiffre, messageId)
    }

    override suspend fun removeMessagesFromCacheFor(chiffre: String) {
        localDataSource.deleteConversation(chiffre)
    }

    /**
     * Only the flag is cleared; cached messages and drafts stay until clearCache or the remove
     * methods run.
     */
    override fun reset() {
        hasExchangedTextMessage = false
    }

    /**
     * Stores a message with non-empty text as a draft in local cache.
     */
    override suspend fun storeMessageDraft(chiffre: String, text: String) {
        // Empty text is ignored, so a draft that was saved earlier is left unchanged rather than
        // overwritten.
        if (text.isNotEmpty()) {
            localDataSource.saveMessageDraft(chiffre, text)
        }
    }
}
