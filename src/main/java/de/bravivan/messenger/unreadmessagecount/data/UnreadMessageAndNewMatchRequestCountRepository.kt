package de.bravivan.messenger.unreadmessagecount.data

import app.network.result.ApiResult
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.matchrequest.contract.incoming.domain.usecase.IsIncomingMatchRequestScreenVisibleUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the two badge counts of the main screen: unread messages over all chats and new incoming
 * match requests. One instance is shared by the trigger, the observers and the push handlers.
 *
 * The unread count is the sum of the chats' unread counts from the chat list; the new match
 * request count is raised by the match request pushes and cleared once the incoming match request
 * screen is shown.
 */
class UnreadMessageAndNewMatchRequestCountRepository(
    private val chatListApi: ChatListApi,
    private val isIncomingMatchRequestScreenVisible: IsIncomingMatchRequestScreenVisibleUseCase,
    private val coroutineScope: CoroutineScope,
) {
    private val unreadMessageCount = MutableStateFlow(0)
    private val newMatchRequestsCount = MutableStateFlow(0)

    private var loadJob: Job? = null

    fun observeUnreadMessageCount(): StateFlow<Int> = unreadMessageCount.asStateFlow()

    fun observeNewMatchRequestsCount(): StateFlow<Int> = newMatchRequestsCount.asStateFlow()

    fun increaseNewMatchRequestsCount() {
        newMatchRequestsCount.update { it + 1 }
    }

    /**
     * Starts one reload of both counts; a call while a reload still runs is dropped, as that
     * reload already brings the current values. A failed request keeps the previous unread count.
     */
    @Synchronized
    fun triggerLoad() {
        if (loadJob?.isActive == true) return
        loadJob = coroutineScope.launch {
            if (isIncomingMatchRequestScreenVisible()) {
                newMatchRequestsCount.value = 0
            }
            loadUnreadMessageCount()?.let { unreadMessageCount.value = it }
        }
    }

    /**
     * Pages through the chat list and adds up the unread messages; null when a page fails.
     */
    private suspend fun loadUnreadMessageCount(): Int? {
        var total = 0
        var offset = 0
        repeat(MAX_PAGES) {
            when (val result = chatListApi.getChatList(offset, PAGE_SIZE)) {
                is ApiResult.Success -> {
                    val chats = result.entity.chats
                    total += chats.sumOf { it.unreadMessageCount ?: 0 }
                    if (!result.entity.canLoadMore || chats.isEmpty()) return total
                    offset += chats.size
                }
                is ApiResult.Failure -> return null
            }
        }
        return total
    }

    private companion object {
        const val PAGE_SIZE = 50
        const val MAX_PAGES = 10
    }
}
