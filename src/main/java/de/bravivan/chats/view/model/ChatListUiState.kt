/*
 * Models the chat list screen as one of four states: loading, empty with placeholder data, content
 * with items plus separate loading and error status, or error.
 */
package de.bravivan.chats.view.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import de.bravivan.ixdelin.list.model.EmptyListData

sealed interface ChatListUiState {
    @Stable
    data object Loading : ChatListUiState

    @Immutable
    data class Empty(
        val data: EmptyListData,
    ) : ChatListUiState

    @Stable
    data class Content(
        val items: List<ChatListItemData>,
        val loadingState: LoadingState,
        val errorState: ErrorState,
    ) : ChatListUiState {
        /**
         * Both flags are derived from the single loadingState, so they can never be true together.
         */
        val isLoadingNextPage: Boolean get() = loadingState == LoadingState.LoadingNextPage
        val isRefreshing: Boolean get() = loadingState == LoadingState.Refreshing
    }

    @Stable
    data object Error : ChatListUiState
}
