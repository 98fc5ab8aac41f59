package app.chats.list

import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.contract.paging.domain.model.PagerResult

/**
 * Turns the chat pager's results into the chat list's UI state; loadingState() is the state shown
 * until the first page arrives.
 */
interface ChatListUiStateMapper {
    fun toUiState(result: PagerResult<Chat>): ChatListUiState

    fun loadingState(): ChatListUiState
}
