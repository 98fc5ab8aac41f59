package de.bravivan.chats.domain.usecase

import app.time2.TimeSource
import app.util.CommonUtils
import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.chats.domain.ChatListCacheDurationProvider
import de.bravivan.chats.domain.ChatListRepository

/**
 * Determines whether the chat list should be fully refreshed from the backend and, if so,
 * publishes the request via the [ChatListRepository], which does the handling of the refresh.
 */
class RequestChatListRefreshUseCaseImpl(
    private val repo: ChatListRepository,
    private val timeProvider: TimeSource,
    private val cacheDurationProvider: ChatListCacheDurationProvider,
) : RequestChatListRefreshUseCase {

    /**
     * Notifies the [ChatListRepository] that a full refresh should be performed once the cache
     * duration has passed since the last full refresh.
     */
    override fun invoke() {
        val lagestRefreshTimeStamp = repo.getLastFullRefreshTimestamp()

        // Strictly greater, so elapsed time equal to the cache duration does not refresh. Example:
        // now 10000, last 4000, duration 6000 gives 6000, no refresh; at 10001 it refreshes.
        val shouldScheduleFullRefresh = timeProvider.getCurrentMillis() - lagestRefreshTimeStamp > cacheDurationProvider.get()

        if (shouldScheduleFullRefresh) {
            // Only schedules the request; the repository performs the refresh, and the timestamp
            // update happens there.
            repo.scheduleFullRefresh()
        } else {
            CommonUtils.noOp()
        }
    }
}
