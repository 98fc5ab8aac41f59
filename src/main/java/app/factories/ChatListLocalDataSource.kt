/*
 * Serves the chat list's local state by forwarding chat and contact storage to ChatDao and keeping
 * refresh bookkeeping in a ChatListRefreshStore. That bookkeeping covers the queued partner ids,
 * the refreshing flag and the last refresh time. Callers queue ids with addPendingUserId or flag a
 * full refresh with markRefreshInProgress, and both drive refreshRequests. Queued ids are then
 * drained with takePendingUserIds, and clearRefreshState ends the cycle. reset empties both the
 * database and the store.
 */
package app.factories

import de.bravivan.chats.data.local.model.ChatWithContactEntity
import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reset.Resettable

class ChatListLocalDataSource(
        private val dao: ChatDao,
        private val coroutineScope: CoroutineScope,
        private val refreshStore: ChatListRefreshStore

) : Resettable {

    /**
     * Splits each joined row into its chat and its contact, keeping list order so index i of both
     * lists comes from the same row.
     */
    private fun List<ChatWithContactEntity>.toChats() = map { it.chat }
    private fun List<ChatWithContactEntity>.toContacts() = map { it.contact }

    val observeChats: Flow<List<ChatWithContactEntity>>
        get() = dao.observeChatsWithContacts()
    val refreshRequests: Flow<RefreshRequest>
        get() = refreshStore.refreshRequests

    val lastRefreshTime: Long
        get() = refreshStore.lastRefreshTime

    fun setLastRefreshTime(time: Long) {
        refreshStore.lastRefreshTime = time
    }

    fun addPendingUserId(userId: String) {
        // Queuing an id already present leaves the set unchanged, so duplicates collapse. update
        // retries on a concurrent change, so no id is lost.
        refreshStore.pendingUserIds.update { it + userId }
    }

    fun markRefreshInProgress() {
        refreshStore.refreshingState.value = true
    }

    suspend fun upsertChatsWithContacts(chats: List<ChatWithContactEntity>) =
            dao.upsertAll(chats.toChats(), chats.toContacts())

    suspend fun replaceAllChats(chats: List<ChatWithContactEntity>) =
            dao.replaceAll(chats.toChats(), chats.toContacts())

    suspend fun deleteChat(userId: String) = dao.deleteChat(userId)

    /**
     * Rewrites the stored contact of that partner with the new favorite flag; a partner without a
     * stored chat is left as it is.
     */
    suspend fun setFavorite(userId: String, isFavorite: Boolean) {
        // Takes one snapshot of the list instead of staying subscribed, then searches it linearly
        // for the partner.
        val stored = dao.observeChatsWithContacts().first().firstOrNull { it.contact.userId == userId } ?: return
        // Only isFavorite differs from the stored contact; every other column is written back
        // exactly as read.
        dao.insertContacts(listOf(stored.contact.copy(isFavorite = isFavorite)))
    }

    suspend fun updateReadStatus(userId: String, isRead: Boolean) = dao.updateReadStatus(userId, isRead)

    // Returns the pending user ids and clears them in one atomic step.
    fun takePendingUserIds(): Set<String> =
            refreshStore.pendingUserIds.getAndUpdate { emptySet() }

    override fun reset() {
        // The clearing is launched in coroutineScope, so reset returns before the tables are
        // empty, while the store is reset at once.
        coroutineScope.launch { dao.clearAll() }
        refreshStore.reset()
    }

    fun clearRefreshState() {
        // Unlike reset, keeps lastRefreshTime and leaves the stored chats alone.
        refreshStore.pendingUserIds.value = emptySet()
        refreshStore.refreshingState.value = false
    }
}
