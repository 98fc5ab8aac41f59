package app.chats.list

import chats.mapping.EmptyChatListMapper
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.model.EmptyChatListType
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ErrorState
import de.bravivan.chats.view.model.LoadingState
import de.bravivan.contract.paging.domain.model.PagerResult
import de.bravivan.contract.paging.domain.model.PagerTrigger

/**
 * Each pager result with chats becomes Content; one without chats falls back by its type: Empty
 * with the reported empty-list type, Loading, or Error.
 */
class ChatListUiStateMapperImpl(
    private val emptyChatListMapper: EmptyChatListMapper,
    private val chatListItemFactory: ChatListItemFactory,
) : ChatListUiStateMapper {

    override fun toUiState(result: PagerResult<Chat>): ChatListUiState = when (result) {
        is PagerResult.Content -> content(result) ?: emptyState(result.emptyListType)
        is PagerResult.Refreshing, is PagerResult.Loading -> content(result) ?: ChatListUiState.Loading
        is PagerResult.Error -> content(result) ?: ChatListUiState.Error
    }

    override fun loadingState(): ChatListUiState = ChatListUiState.Loading

    private fun content(result: PagerResult<Chat>): ChatListUiState.Content? {
        if (result.data.isEmpty()) return null
        val items = result.data.mapIndexed { index, chat ->
            chatListItemFactory.create(chat, isLastItem = index == result.data.lastIndex)
        }
        return ChatListUiState.Content(items, loadingState(result), errorState(result))
    }

    /**
     * Unknown or missing types fall back to EmptyChatListType.getFallback().
     */
    private fun emptyState(emptyListType: String?): ChatListUiState.Empty {
        val type = EmptyChatListType.entries.firstOrNull { it.name == emptyListType }
            ?: EmptyChatListType.getFallback()
        return ChatListUiState.Empty(emptyChatListMapper.map(type))
    }

    /**
     * A failed refresh and a failed next page are told apart, so the list retries the right one.
     */
    private fun errorState(result: PagerResult<Chat>): ErrorState = when {
        result !is PagerResult.Error -> ErrorState.NoError
        result.pagerTrigger == PagerTrigger.REFRESH -> ErrorState.RefreshError
        else -> ErrorState.LoadNextPageError
    }

    private fun loadingState(result: PagerResult<Chat>): LoadingState = when {
        result !is PagerResult.Loading && result !is PagerResult.Refreshing -> LoadingState.NotLoading
        result.pagerTrigger == PagerTrigger.REFRESH -> LoadingState.Refreshing
        else -> LoadingState.LoadingNextPage
    }
}
