/*
 * Keeps chats in a local store that acts as the source of truth, fills that store from a remote
 * source, and exposes the stored rows as a flow of domain chats. Remote responses pass through the
 * response-to-entity mapper on their way into the store, and reads pass back out through the
 * entity-to-domain mapper. For paging, fetchPage is called and its result goes to either savePage,
 * which merges rows, or clearAndSave, which replaces every row. Refreshes of a single partner are
 * queued as pending user ids and run later by executeSelectiveRefresh.
 */
package app.factory.model

import app.factories.ChatListLocalDataSource as ChatLocalDataSource
import app.providers.chats.ChatListRemoteDataSource
import app.time2.TimeSource
import app.util.CommonUtils
import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.mapLatest

class ChatListRepositoryImpl(
    private val remoteDataSource: ChatListRemoteDataSource,
    private val localDataSource: ChatLocalDataSource,
    private val chatResponseToEntityMapper: ChatResponseToEntityMapper,
    private val chatEntityToDomainMapper: ChatWithContactMapper,
    private val timeProvider: TimeSource
) : ChatListRepository, PagingSource<ChatListResponse, Chat> {
    /**
     * A newer emission from the store cancels the mapping of an older one, so collectors get only
     * the latest list.
     */
    override fun sourceOfTruth() = localDataSource
        .observeChats
        .mapLatest { it.toChats() }

    override suspend fun onFavoriteAdded(partnerId: String) {
        localDataSource.setFavorite(partnerId, true)
    }

    override suspend fun onFavoriteRemoved(partnerId: String) {
        localDataSource.setFavorite(partnerId, false)
    }

    override fun onMessageSent(userId: String, status: ConversationStatus) {
        // Unconfirmed sends queue nothing. A confirmed send only records the partner as pending;
        // the network fetch happens in executeSelectiveRefresh.
        if (status.isConfirmed()) scheduleSelectiveRefresh(userId)
    }

    override suspend fun onPartnerRemoved(partnerId: String) =
        localDataSource.deleteChat(partnerId)

    override suspend fun onProfileUnlocked(chiffre: String) = refreshChat(chiffre)

    /**
     * A success with a null chatResponse leaves the store unchanged. A non-null one is upserted as
     * a one-element list, so other stored chats are not touched.
     */
    override suspend fun refreshChat(partnerId: String) {
        when (val result = remoteDataSource.getChat(partnerId)) {
            is Result.Success -> result.data.chatResponse?.let {
                localDataSource.upsertChatsWithContacts(
                    listOf(chatResponseToEntityMapper.map(it))
                )
            }

            is Result.Error -> CommonUtils.getDefaultInstance()
        }
    }

    override fun clear() = localDataSource.reset()

    override fun scheduleFullRefresh() = localDataSource.markRefreshInProgress()

    override fun scheduleSelectiveRefresh(userId: String) = localDataSource.addPendingUserId(userId)

    override fun getRefreshRequests() =
        localDataSource.refreshRequests

    override fun getLastFullRefreshTimestamp(): Long =
        localDataSource.lastRefreshTime

    override suspend fun fetchPage(timestamp: Long?): Result<ChatListResponse> =
        remoteDataSource.getNewChatListFrom(timestamp)

    override suspend fun savePage(response: ChatListResponse) {
        localDataSource.upsertChatsWithContacts(response.toChatEntities())
    }

    /**
     * The replace comes first, then the refresh timestamp, then the refresh state is cleared, so
     * the recorded time follows a completed replace.
     */
    override suspend fun clearAndSave(response: ChatListResponse) {
        localDataSource.replaceAllChats(
            response
                .toChatEntities()
        )
        localDataSource.setLastRefreshTime(timeProvider.getCurrentMillis())
        localDataSource.clearRefreshState()
    }

    override suspend fun executeSelectiveRefresh() {
        // Each pending id costs its own remote call, and the calls run one after another in the
        // order they are returned.
        localDataSource.takePendingUserIds().forEach { chiffre ->
            refreshChat(chiffre)
        }
    }

    private fun ChatListResponse.toChatEntities() = chats.map { chatResponseToEntityMapper.map(it) }
    private fun List<ChatWithContactEntity>.toChats() = map { chatEntityToDomainMapper.map(it) }
}
