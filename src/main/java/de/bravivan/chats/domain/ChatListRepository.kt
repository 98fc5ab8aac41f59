/*
 * Sets the chat list data contract. Callers schedule full or per-chat refreshes, observe refresh
 * requests as a Flow and read the last full refresh time. The inherited listener interfaces route
 * profile unlocks, favorite changes, sent messages and partner removals to the same repository.
 */
package de.bravivan.chats.domain

import de.bravivan.chats.domain.model.RefreshRequest
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.profileunlock.domain.usecase.NotifyChatListOnProfileUnlock
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import kotlinx.coroutines.flow.Flow

interface ChatListRepository : NotifyChatListOnProfileUnlock,
    OnFavoriteStateChangedListener, OnMessageSentListener, OnPartnerRemovedListener {

    fun scheduleFullRefresh()
    fun scheduleSelectiveRefresh(chatId: String)
    suspend fun executeSelectiveRefresh()
    suspend fun refreshChat(chatId: String)
    fun getRefreshRequests(): Flow<RefreshRequest>
    fun getLastFullRefreshTimestamp(): Long
    fun clear()
}
